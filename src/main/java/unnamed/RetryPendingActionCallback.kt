/*
 * When invoked, passes the challenge activity's current pendingAction to handlePendingAction,
 * running that action again.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RetryPendingActionCallback(
    private val activity: peltevia.PelteViaChallengeActivity
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.run {
            handlePendingAction(pendingAction)
        }
    }
}

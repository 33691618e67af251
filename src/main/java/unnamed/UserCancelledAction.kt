/*
 * Callback that ends the given VerificationSession with USER_CANCELLED through finishWithDefaults,
 * passing null and 2.
 */
package unnamed

import app.VerificationSession
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class UserCancelledAction(
    private val url: VerificationSession?,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        VerificationSession.finishWithDefaults(url, VerificationResult.USER_CANCELLED, null, 2)
    }
}

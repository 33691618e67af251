/*
 * Builds a result intent from the cancel reason, sets it on the activity with result code 0, then
 * finishes that activity.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CancelAndFinishCallback(private val activity: Screens.ResultActivity) : Lambda<Unit>(1),
    (CancelReason) -> Unit {
    override fun invoke(reason: CancelReason) {
        val intent = ResultIntents.create(reason)
        activity.run {
            setResult(0, intent)
            finish()
        }
    }
}

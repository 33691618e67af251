/*
 * Callback setting the host's review state to SUCCESS; the result string is ignored.
 */
package unnamed

import ui.HostActivity

class ShowReviewUpdated(private val receiver: HostActivity) : (String) -> Unit {
    override fun invoke(result: String) {
        receiver.updateReviewState(ActivityState.SUCCESS)
    }
}

/*
 * Shows the host's review widget with empty arguments and ShowReviewUpdated as its callback, then
 * sets reviewState to REVIEW.
 */
package unnamed

import ui.HostActivity

class ShowReviewWidget(private val receiver: HostActivity) : () -> Unit {
    override fun invoke() {
        receiver.binding.reviewWidget.showWidget("", "", ShowReviewUpdated(receiver))
        receiver.reviewState = ReviewState.REVIEW
    }
}

/*
 * Submits feedback details through the region's feedback repository, suspending until that call
 * returns.
 */
package unnamed

import com.obvaria.narad.core.internal.usecase.feedbackloops.FeedbackDetails

suspend fun updateRegion(region: TransparentRegion, details: FeedbackDetails) {
    region.run {
        compat.submitFeedback(details)
    }
}

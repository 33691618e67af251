package unnamed

import com.obvaria.narad.core.internal.usecase.feedbackloops.FeedbackDetails

/** Sends feedback given on notifications to the SDK's server. */
internal interface DrawableWrapperCompat {
    suspend fun ICustomTabsCallbackStub(details: FeedbackDetails)
}

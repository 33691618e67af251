package com.obvaria.narad.core.internal.usecase.feedbackloops

import com.google.gson.annotations.SerializedName

/**
 * Wrapper holding a list of feedback entries.
 */
internal data class FeedbackDetails(
    @SerializedName("feedback_details")
    val feedbackDetails: MutableList<FeedbackData>
)

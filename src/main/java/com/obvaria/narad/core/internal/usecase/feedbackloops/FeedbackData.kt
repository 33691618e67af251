package com.obvaria.narad.core.internal.usecase.feedbackloops

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.UUID
import kotlinx.parcelize.Parcelize
import unnamed.NotificationIntents

/**
 * Feedback given on a single communication, serialized with the names below.
 */
@Parcelize
internal data class FeedbackData(
    @SerializedName("communication_group_id")
    val communicationGroupId: String,
    @SerializedName("displayed_options")
    val displayedOptions: List<String>,
    @SerializedName("selected_option")
    val selectedOption: String,
    @SerializedName("selected_option_sentiment")
    val selectedOptionSentiment: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("communication_id")
    val communicationId: String = UUID.randomUUID().toString(),
    @SerializedName("feedback_timestamp")
    val feedbackTimeStamp: String = NotificationIntents.currentUtcTimestamp(),
    @SerializedName("channel")
    val channel: String = "push-notification"
) : Parcelable

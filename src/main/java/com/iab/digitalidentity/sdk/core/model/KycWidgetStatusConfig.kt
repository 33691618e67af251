/*
 * Holds the status widget's settings for two polling windows, a verification time in seconds and
 * its display text, read by Gson from snake_case keys. Every field has a default, so an absent key
 * leaves zero or empty text.
 */
package com.iab.digitalidentity.sdk.core.model

import com.google.gson.annotations.SerializedName

data class KycWidgetStatusConfig(
    @SerializedName("window1_poll")
    val pollingIntervalWindow1: Long = 0,
    @SerializedName("window2_poll")
    val pollingIntervalWindow2: Long = 0,
    @SerializedName("verification_time_seconds")
    val verificationTimeInSeconds: Int = 0,
    @SerializedName("window2_verification_time_text")
    val verificationTimeText: KycWidgetStatusVerificationTime = KycWidgetStatusVerificationTime()
)

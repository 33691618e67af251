/*
 * Payload for a failed page load, joining the finished event's url, duration and isSuccess with
 * the error event's code, message, type and feature id.
 */
package com.talrirel.webkit.controller.analytics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as Key

@Keep
internal class WebPageFailedEvent(
    @Key("url") val url: String,
    @Key("duration") val duration: Double,
    @Key("isSuccess") val  isSuccess: Boolean,
    @Key("code") val errorCode: String,
    @Key("message") val errorMessage: String,
    @Key("type") val errorType: String,
    @Key("FeatureId") val featureId: String
)

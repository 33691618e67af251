/*
 * Payload for a completed page load: URL, load duration, and whether the load succeeded.
 */
package com.talrirel.webkit.controller.analytics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as Key

@Keep
internal class WebPageFinishedEvent(
    @Key("url") val url: String,
    @Key("duration") val duration: Double,
    @Key("isSuccess") val isSuccess: Boolean
)

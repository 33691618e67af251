/*
 * Payload for an error page being shown: URL, feature id, and error type under key "type".
 */
package com.talrirel.webkit.controller.analytics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as Key

@Keep
internal class WebPageErrorPageShownEvent(
    @Key("url") val url: String,
    @Key("FeatureId") val featureId: String,
    @Key("type") val errorType: String
)

/*
 * Payload for a web page error, with both page URL and request URL; errorCode, errorMessage and
 * errorType are serialized as "code", "message" and "type".
 */
package com.talrirel.webkit.controller.analytics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as Key

@Keep
internal class WebPageErrorEvent(
    @Key("url") val url: String,
    @Key("requestUrl") val requestUrl: String,
    @Key("code") val errorCode: String,
    @Key("message") val errorMessage: String,
    @Key("type") val errorType: String,
    @Key("FeatureId") val featureId: String,
)

/*
 * Payload for a page load start; the isJsEnabled property is serialized under the key
 * "isJsBridgeEnabled".
 */
package com.talrirel.webkit.controller.analytics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as Key

@Keep
internal class WebPageStartedEvent(
    @Key("isJsBridgeEnabled") val isJsEnabled: Boolean,
    @Key("isPrecacheEnabled") val isPrecacheEnabled: Boolean,
    @Key("url") val url: String
)

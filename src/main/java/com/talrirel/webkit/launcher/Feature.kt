/*
 * Gson model of one configured feature: its identifier, the action that holds its URL, plus
 * optional cookie and loader flags and lists of embedded frames and domains, which are null when
 * absent.
 */
package com.talrirel.webkit.launcher

import com.google.gson.annotations.SerializedName

data class Feature(
    @SerializedName("identifier")
    val identifier: String,
    
    @SerializedName("action")
    val action: FeatureAction,
    
    @SerializedName("set_cookies")
    val setCookies: Boolean? = null,
    
    @SerializedName("handle_loader")
    val handleLoader: Boolean? = null,
    
    @SerializedName("supported_iframes")
    val supportedIframes: List<IFrame>? = null,

    @SerializedName("domains")
    val domains: List<String>? = null
)

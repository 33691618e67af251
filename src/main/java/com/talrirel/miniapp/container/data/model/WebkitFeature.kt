/*
 * Gson model pairing a feature identifier with its action and an optional allowed iframe list.
 */
package com.talrirel.miniapp.container.data.model

import com.google.gson.annotations.SerializedName

data class WebkitFeature(
    val identifier: String,
    val action: WebkitAction,
    @SerializedName("supported_iframes")
    val supportedIframes: List<WebkitIFrame>? = null,
)

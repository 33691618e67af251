/*
 * Gson model of an iframe origin, with its domains and optional allowed handlers and permissions.
 */
package com.talrirel.miniapp.container.data.model

import com.google.gson.annotations.SerializedName

data class WebkitIFrame(
    val origin: String,
    val domains: List<String>?,
    @SerializedName("allowed_handlers")
    val allowedHandlers: List<String>? = null,
    val permissions: List<String>? = null
)

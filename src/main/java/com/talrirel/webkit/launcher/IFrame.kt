/*
 * Gson model of an embedded frame: its origin, its domains, and an optional list of allowed
 * handler names.
 */
package com.talrirel.webkit.launcher

import com.google.gson.annotations.SerializedName

data class IFrame(
    @SerializedName("origin")
    val origin: String,
    
    @SerializedName("domains")
    val domains: List<String>,
    
    @SerializedName("allowed_handlers")
    val allowedHandlers: List<String>? = null
)

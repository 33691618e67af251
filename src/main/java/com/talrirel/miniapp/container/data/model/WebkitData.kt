/*
 * Webkit feature and domain lists. Gson maps the snake_case JSON keys, and allowed handlers and
 * permissions may be null.
 */
package com.talrirel.miniapp.container.data.model

import com.google.gson.annotations.SerializedName

data class WebkitData(
    val features: List<WebkitFeature>,
    val domains: List<String>,
    @SerializedName("js_bridge_domains_whitelist") val jsBridgeDomainsWhitelist: List<String>,
    @SerializedName("allowed_handlers") val allowedHandlers: List<String>? = null,
    val permissions: List<String>? = null,
)

package com.talrirel.miniapp.container.data.model

import unnamed.SerializedKey

/**
 * allowedHandlers defaults to null when the key is absent, which is different from an empty list.
 */
data class WebkitData(
    val features: List<WebkitFeature>,
    val domains: List<String>,
    @SerializedKey(name = "js_bridge_domains_whitelist") val jsBridgeDomainsWhitelist: List<String>,
    @SerializedKey(name = "allowed_handlers") val allowedHandlers: List<String>? = null,
)

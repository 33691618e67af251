/*
 * Parsed config payload: the feature list, the hosts pages may load from, the hosts allowed the JS
 * bridge, and an optional handler list.
 */
package com.talrirel.webkit.launcher

import com.google.gson.annotations.SerializedName

data class ConfigData(
    @SerializedName("features")
    val features: List<Feature>,
    @SerializedName("domains")
    val domains: List<String>,
    @SerializedName("js_bridge_domains_whitelist")
    val jsBridgeDomainsWhitelist: List<String>,
    @SerializedName("allowed_handlers")
    val allowedHandlers: List<String>? = null,
)

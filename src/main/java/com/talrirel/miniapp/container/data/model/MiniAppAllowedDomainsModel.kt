/*
 * Holds the allow-lists a mini app may use, which Gson fills as five string lists from snake_case
 * JSON keys.
 */
package com.talrirel.miniapp.container.data.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName binds each JSON key, so renaming a Kotlin property leaves parsing unchanged.
 */
data class MiniAppAllowedDomainsModel(
    @SerializedName("allowed_domains")
    val allowedDomains: List<String>,
    @SerializedName("allowed_intents")
    val allowedIntents: List<String>,
    @SerializedName("allowed_deeplinks")
    val allowedDeeplinks: List<String>,
    @SerializedName("js_bridge_allowed_domains")
    val jsBridgeAllowedDomains: List<String>,
    @SerializedName("allowed_external_launch_domains")
    val allowedExternalLaunchDomains: List<String>
)

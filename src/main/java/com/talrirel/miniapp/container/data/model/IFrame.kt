package com.talrirel.miniapp.container.data.model

import com.google.gson.annotations.SerializedName

/**
 * Embedded frame origin together with the domains, permissions, deeplinks and intents it may use.
 */
data class IFrame(
    @SerializedName("origin")
    val origin: String,
    @SerializedName("allowed_domains")
    val domains: List<String>?,
    @SerializedName("permissions")
    val permissions: List<String>?,
    @SerializedName("allowed_deeplinks")
    val deeplinks: List<String>?,
    @SerializedName("allowed_intents")
    val intents: List<String>?,
    @SerializedName("allowed_external_launch_domains")
    val externalDomains: List<String>?
)

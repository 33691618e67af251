package com.talrirel.miniapp.container.data.model

import unnamed.JsonField

/**
 * Every list is non-null, unlike the nullable lists in IFrame, so the allowed domains, intents,
 * deeplinks, JS bridge domains and external launch domains must be present.
 */
data class MiniAppAllowedDomainsModel(
    @JsonField(name = "allowed_domains")
    val allowedDomains: List<String>,
    @JsonField(name = "allowed_intents")
    val allowedIntents: List<String>,
    @JsonField(name = "allowed_deeplinks")
    val allowedDeeplinks: List<String>,
    @JsonField(name = "js_bridge_allowed_domains")
    val jsBridgeAllowedDomains: List<String>,
    @JsonField(name = "allowed_external_launch_domains")
    val allowedExternalLaunchDomains: List<String>
)

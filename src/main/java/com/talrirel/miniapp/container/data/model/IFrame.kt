package com.talrirel.miniapp.container.data.model

import unnamed.JsonField

/**
 * Embedded frame origin together with the domains, permissions, deeplinks and intents it may use.
 */
data class IFrame(
    @JsonField(name = "origin")
    val origin: String,
    @JsonField(name = "allowed_domains")
    val domains: List<String>?,
    @JsonField(name = "permissions")
    val permissions: List<String>?,
    @JsonField(name = "allowed_deeplinks")
    val deeplinks: List<String>?,
    @JsonField(name = "allowed_intents")
    val intents: List<String>?,
    @JsonField(name = "allowed_external_launch_domains")
    val externalDomains: List<String>?
)

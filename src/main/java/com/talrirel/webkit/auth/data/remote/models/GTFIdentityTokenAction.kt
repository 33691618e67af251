package com.talrirel.webkit.auth.data.remote.models

import unnamed.getKeyListener as Key

/** Data class for the action in a GTF identity token response. */
data class GTFIdentityTokenAction(
    @field:Key("type") val type: String,
    @field:Key("value") val value: GTFIdentityTokenActionValue
)

package com.talrirel.webkit.auth.data.remote.models

import unnamed.getKeyListener as Key

/** Data class for the value of a GTF identity token action. */
data class GTFIdentityTokenActionValue(
    @field:Key("url") val url: String
)

package com.talrirel.webkit.auth.data.remote.models

import com.google.gson.annotations.SerializedName as Key

/** Data class for the value of a GTF identity token action. */
data class GTFIdentityTokenActionValue(
    @field:Key("url") val url: String
)

package com.talrirel.webkit.auth.data.remote.models

import com.google.gson.annotations.SerializedName as Key

/** Data class for the action in a GTF identity token response. */
data class GTFIdentityTokenAction(
    @field:Key("type") val type: String,
    @field:Key("value") val value: GTFIdentityTokenActionValue
)

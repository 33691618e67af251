package com.talrirel.webkit.auth.data.remote.models

import com.google.gson.annotations.SerializedName as Key

/** Data class for the token data of a GTF identity token response. */
data class GTFIdentityTokenData(
    @field:Key("type") val type: String,
    @field:Key("access_token") val accessToken: String,
    @field:Key("refresh_token") val refreshToken: String,
)

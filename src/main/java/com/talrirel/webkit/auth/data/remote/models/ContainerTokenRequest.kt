package com.talrirel.webkit.auth.data.remote.models

import com.google.gson.annotations.SerializedName as Key

/** Data class for the container's token request fields. */
data class ContainerTokenRequest(
    @field:Key("token") val token: String,
    @field:Key("grant_type") val grantType: String,
    @field:Key("client_id") val clientId: String,
    @field:Key("client_secret") val clientSecret: String,
)

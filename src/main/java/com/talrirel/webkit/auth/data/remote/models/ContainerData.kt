package com.talrirel.webkit.auth.data.remote.models

import com.google.gson.annotations.SerializedName as Key

/** Data class for the container's access_token and refresh_token. */
data class ContainerData(
    @field:Key("access_token") val accessToken: String?,
    @field:Key("refresh_token") val refreshToken: String?
)

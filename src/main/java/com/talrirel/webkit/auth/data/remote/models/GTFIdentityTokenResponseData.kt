package com.talrirel.webkit.auth.data.remote.models

import com.google.gson.annotations.SerializedName as Key

/** Data class that contains the token response data. */
data class GTFIdentityTokenResponseData(
    @field:Key("action") val action: GTFIdentityTokenAction?,
    @field:Key("token_data") val tokenData: GTFIdentityTokenData?,
)

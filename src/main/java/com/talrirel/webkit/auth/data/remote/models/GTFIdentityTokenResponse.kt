package com.talrirel.webkit.auth.data.remote.models

import com.talrirel.webkit.network.response.BaseResponse
import com.google.gson.annotations.SerializedName as Key

/** Model class for the GTF identity token response. */
data class GTFIdentityTokenResponse(
    @field:Key("data") val data: GTFIdentityTokenResponseData
) : BaseResponse()

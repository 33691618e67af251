/*
 * Holds a response whose JSON "data" object maps, via Gson, to IdentityActionData, extending
 * BaseResponse.
 */
package com.talrirel.webkit.auth.data.remote.models

import com.talrirel.webkit.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class IdentityTokenResponse(
    @SerializedName("data")
    val data: IdentityActionData,

): BaseResponse()

/*
 * Wraps a response whose JSON "data" object carries a single TokenData, extending BaseResponse.
 */
package com.talrirel.webkit.auth.data.remote.models

import com.talrirel.webkit.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class IdentityTokenResponseData(
    @SerializedName("data")
    val data: TokenData
) : BaseResponse()

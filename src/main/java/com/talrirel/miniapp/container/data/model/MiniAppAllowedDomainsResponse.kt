/*
 * Gson reads the allow-lists from the JSON "data" key, and the class extends BaseResponse.
 */
package com.talrirel.miniapp.container.data.model

import com.talrirel.webkit.network.response.BaseResponse

import com.google.gson.annotations.SerializedName

data class MiniAppAllowedDomainsResponse(
    @SerializedName("data")
    val data: MiniAppAllowedDomainsModel
) : BaseResponse()

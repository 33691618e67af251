/*
 * Gson envelope that nests one mini-app record under the "data" key, extending BaseResponse.
 */
package com.talrirel.miniapp.container.data.model

import com.google.gson.annotations.SerializedName
import com.talrirel.webkit.network.response.BaseResponse

data class MiniAppResponse(
    @SerializedName("data") val data: MiniAppData
) : BaseResponse()

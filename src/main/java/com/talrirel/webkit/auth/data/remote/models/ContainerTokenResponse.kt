package com.talrirel.webkit.auth.data.remote.models

import com.talrirel.webkit.network.response.BaseResponse
import com.google.gson.annotations.SerializedName as Key

/** Model class for the container's token response. */
data class ContainerTokenResponse(
    @field:Key("data") val data: ContainerData
) : BaseResponse()

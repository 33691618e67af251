package com.talrirel.miniapp.container.data.model

import com.talrirel.webkit.network.response.BaseResponse

import unnamed.JsonField

/**
 * The allowed-domain lists arrive wrapped under the "data" key.
 */
data class MiniAppAllowedDomainsResponse(
    @JsonField(name = "data")
    val data: MiniAppAllowedDomainsModel
) : BaseResponse()

package com.talrirel.webkit.network.response

import com.google.gson.annotations.SerializedName

/**
 * One entry of the "errors" list of a failed response.
 */
data class GoPayErrorResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("message_title")
    val messageTitle: String?,
    @SerializedName("element_code")
    val elementCode: String?,
    @SerializedName("type")
    val type: String?
)

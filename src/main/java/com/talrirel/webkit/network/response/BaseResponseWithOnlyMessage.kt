/*
 * Models a response body carrying only a JSON message string.
 */
package com.talrirel.webkit.network.response

import com.google.gson.annotations.SerializedName

data class BaseResponseWithOnlyMessage(
    @field:SerializedName("message")
    val message: String
)

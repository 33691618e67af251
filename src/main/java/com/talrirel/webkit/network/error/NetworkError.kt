/*
 * A Gson-mapped record of one network call's outcome, holding the request details and duration,
 * built by NetworkErrorInterceptor and passed to its callback.
 */
package com.talrirel.webkit.network.error

import com.google.gson.annotations.SerializedName

data class NetworkError(
    @SerializedName("code")
    val errorCode: String,

    @SerializedName("message")
    val errorMessage: String,

    @SerializedName("type")
    val errorType: String,

    @SerializedName("requestUrl")
    val url: String,

    @SerializedName("requestMethod")
    val method: String,

    @SerializedName("requestHeaders")
    val headers: String,

    @SerializedName("requestBody")
    val body: String,

    @SerializedName("duration")
    val duration: Long
)

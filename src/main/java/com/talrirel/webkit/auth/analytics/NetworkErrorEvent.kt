/*
 * Analytics payload describing a failed network request. The SerializedName annotations set the
 * JSON keys Gson writes, and duration defaults to zero when not given.
 */
package com.talrirel.webkit.auth.analytics

import com.google.gson.annotations.SerializedName

internal class NetworkErrorEvent(
    @SerializedName("code") val errorCode: String,
    @SerializedName("message") val errorMessage: String,
    @SerializedName("type") val errorType: String,
    @SerializedName("requestUrl") val url: String,
    @SerializedName("requestMethod") val method: String,
    @SerializedName("requestHeader") val headers: String,
    @SerializedName("requestBody") val body: String,
    @SerializedName("duration") val duration: Long = 0,
)

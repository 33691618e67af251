/*
 * Payload for a JS handler call that failed. It names the class, method and callback id, and
 * carries the error code, message and type, the return value under "ret", and the page url.
 */
package com.talrirel.webkit.webview.analytics

import com.google.gson.annotations.SerializedName

internal class JSHandlerFailureEvent(
    @SerializedName("ClassName") val className: String,
    @SerializedName("MethodName") val methodName: String,
    @SerializedName("CallbackId") val callbackId: String,
    @SerializedName("code") val errorCode: String,
    @SerializedName("message") val errorMessage: String,
    @SerializedName("type") val errorType: String,
    @SerializedName("ret") val ret: String,
    @SerializedName("url") val url: String
)

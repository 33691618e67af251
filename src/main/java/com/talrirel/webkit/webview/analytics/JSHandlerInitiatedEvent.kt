/*
 * Payload sent when a JS handler call starts. It uses the same CallbackId, MethodName and
 * ClassName keys as the success and failure payloads.
 */
package com.talrirel.webkit.webview.analytics

import com.google.gson.annotations.SerializedName

internal class JSHandlerInitiatedEvent(
    @SerializedName("CallbackId") val callbackId: String,
    @SerializedName("MethodName") val methodName: String,
    @SerializedName("url") val url: String,
    @SerializedName("ClassName") val className: String
)

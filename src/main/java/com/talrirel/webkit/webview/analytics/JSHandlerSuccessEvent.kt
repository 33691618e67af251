/*
 * Payload for a JS handler call that succeeded, with its return value under "ret" beside the
 * callback id, class, method and page url.
 */
package com.talrirel.webkit.webview.analytics

import com.google.gson.annotations.SerializedName

internal class JSHandlerSuccessEvent(
    @SerializedName("CallbackId") val callbackId: String,
    @SerializedName("ret") val ret: String,
    @SerializedName("url") val url: String,
    @SerializedName("ClassName") val className: String,
    @SerializedName("MethodName") val methodName: String
)

/*
 * Builds the script that answers an iframe request. It stamps the response with the callback id
 * and reports it to the bridge's tracking. It then serializes it and hands the bridge the JSON,
 * the origin's host and GP_CORE_CALLBACK.
 */
package com.talrirel.webkit.webview

import android.net.Uri

import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.core.NativeResponse
import com.talrirel.webkit.handler.core.extensions.toJsonString

internal class SendIFrameResponseJs(
    private val nativeResponse: NativeResponse,
    private val callbackId: String,
    private val bridge: JSNativeBridgeInterface,
    private val nativeRequest: NativeRequest?,
    private val origin: String
) {
    operator fun invoke(): String {
        // Tracking and serialization both use this rebuilt copy, so each carries the callback id.
        val response = nativeResponse.toBuilder().setCallbackId(callbackId).build()
        bridge.trackResponseEvent(response, nativeRequest, origin)
        val json = response.toJsonString()
        val host = try {
            Uri.parse(origin).host ?: ""
        } catch (e: Exception) {
            ""
        }
        return bridge.getJSScript(host, json, "GP_CORE_CALLBACK")
    }
}

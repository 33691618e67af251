/*
 * Builds the script for an async event sent to an iframe. It serializes the response to JSON and
 * hands the bridge that JSON, the origin's host and GP_ASYNC_CORE_CALLBACK.
 */
package com.talrirel.webkit.webview

import android.net.Uri

import com.talrirel.webkit.definitions.core.NativeAsyncResponse
import com.talrirel.webkit.handler.core.extensions.toJsonString

internal class SendIFrameEventJs(
    private val response: NativeAsyncResponse,
    private val origin: String,
    private val bridge: JSNativeBridgeInterface
) {
    operator fun invoke(): String {
        val json = response.toJsonString()
        // If the origin has no host or fails to parse, the host is empty, so a script is still
        // returned.
        val host = try {
            Uri.parse(origin).host ?: ""
        } catch (e: Exception) {
            ""
        }
        return bridge.getJSScript(host, json, "GP_ASYNC_CORE_CALLBACK")
    }
}

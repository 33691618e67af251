/*
 * Each time it is invoked, it serializes the native async response to a JSON string through the
 * toJsonString extension.
 */
package com.talrirel.webkit.webview

import com.talrirel.webkit.definitions.core.NativeAsyncResponse
import com.talrirel.webkit.handler.core.extensions.toJsonString

internal class SendEventResponseJson(
    private val response: NativeAsyncResponse
) {
    operator fun invoke(): String {
        return response.toJsonString()
    }
}

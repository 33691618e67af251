package com.talrirel.webkit.webview

import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.core.NativeResponse
import com.talrirel.webkit.handler.core.extensions.toJsonString

/**
 * Builds the final JSON for a [NativeResponse] and tracks the event.
 *
 * The callback id is copied onto the response, the response event is tracked,
 * and the stamped response is serialised to JSON.
 *
 * Example:
 *
 * ```
 * val json = bridge.nativeResponseJson(response, callbackId, request, url)
 * ```
 *
 * @param response the [NativeResponse] built by the handler
 * @param callbackId callback id to set on the response
 * @param nativeRequest the original [NativeRequest], passed to the response event tracking
 * @param analyticsUrl URL passed to the response event tracking
 * @return JSON string ready to send
 */
internal fun JSNativeBridgeInterface.nativeResponseJson(
    response: NativeResponse,
    callbackId: String,
    nativeRequest: NativeRequest?,
    analyticsUrl: String,
): String {
    // The builder copy leaves the handler's response untouched; only the copy carries the callback
    // id, and it is that copy which is tracked and serialised.
    val responseWithId = response.toBuilder()
        .setCallbackId(callbackId)
        .build()

    // Tracking runs before serialisation, so the event is recorded even if the JSON conversion
    // then throws.
    trackResponseEvent(
        responseWithId,
        nativeRequest,
        analyticsUrl,
    )

    return responseWithId.toJsonString()
}

package com.talrirel.webkit.webview

import com.google.protobuf.MessageLite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets up async event handler for NAPI event.
 *
 * The response is built off the calling thread, then dispatched to the iframe via
 * [sendIFrameEvent] when [usePostMessage] is enabled; otherwise it is sent to the
 * main frame via [sendEvent].
 *
 * Example:
 *
 * ```
 * setupAsyncEventHandler(
 *     origin = "https://checkout.example",
 *     failureMessage = null,
 *     successMessage = successMessage,
 *     eventName = "processPayment",
 * )
 * ```
 *
 * @param origin iframe origin to scope the JS postMessage dispatch
 * @param failureMessage Failure response message
 * @param successMessage Success response message
 * @param eventName NAPI event name
 */
internal suspend fun JSNativeBridgeInterface.setupAsyncEventHandler(
    origin: String,
    failureMessage: MessageLite?,
    successMessage: MessageLite?,
    eventName: String,
) {
    // The JSON round trip runs on the IO dispatcher; the send below resumes on the caller's
    // context.
    val asyncResponse = withContext(Dispatchers.IO) {
        nativeAsyncResponse(failureMessage, successMessage, eventName)
    }
    // Exactly one transport is used, depending on the current mode.
    if (usePostMessage) {
        // Only the iframe path receives origin; the main-frame send ignores it.
        sendIFrameEvent(asyncResponse, origin)
    } else {
        sendEvent(asyncResponse)
    }
}

package com.talrirel.webkit.webview

import com.google.protobuf.MessageLite
import com.google.protobuf.Struct
import com.talrirel.webkit.definitions.core.NativeAsyncResponse
import com.talrirel.webkit.handler.core.extensions.convertJsonToStruct
import com.talrirel.webkit.handler.core.extensions.toJson

/**
 * Builds the [NativeAsyncResponse] payload for [JSNativeBridgeInterface.setupAsyncEventHandler].
 *
 * The conversion picks the non-null message between the failure and success messages, converts it to a
 * protobuf [Struct], and wraps it with the event name. An empty [Struct] is used when both messages
 * are null.
 *
 * Example:
 *
 * ```
 * nativeAsyncResponse(failureMessage = null, successMessage = payload, eventName = "processPayment")
 * ```
 *
 * @param failureMessage message converted when non-null (takes precedence over [successMessage])
 * @param successMessage message used when [failureMessage] is null
 * @param eventName the NAPI event name (e.g. "processPayment")
 * @return a fully populated [NativeAsyncResponse]
 */
internal fun nativeAsyncResponse(
    failureMessage: MessageLite?,
    successMessage: MessageLite?,
    eventName: String,
): NativeAsyncResponse {
    // Branch order sets precedence: when both messages are non-null, only the failure message is
    // sent and the success message is dropped.
    val responseData = when {
        failureMessage != null ->
            failureMessage.toJson(omittingInsignificantWhitespace = true).convertJsonToStruct()
        // Same conversion as the failure branch; the JSON is produced compactly before being
        // parsed into a Struct.
        successMessage != null ->
            successMessage.toJson(omittingInsignificantWhitespace = true).convertJsonToStruct()
        else -> Struct.getDefaultInstance()
    }
    // With both messages null the event still goes out, carrying an empty Struct as data rather
    // than being skipped.
    return NativeAsyncResponse.newBuilder()
        .setData(responseData)
        .setEventName(eventName)
        .build()
}

package com.talrirel.webkit.handler.core

import com.talrirel.webkit.definitions.core.NativeRequest

/**
 * Async event handler for GoPay WebKit messages.
 *
 * @param AsyncSuccessEventType The type of the success payload passed to dispatch on completion.
 * @param AsyncFailedEventType The type of the error payload passed to dispatch on failure.
 */
interface GoPayWebkitAsyncEventHandler<AsyncSuccessEventType : com.google.protobuf.MessageLite, AsyncFailedEventType : com.google.protobuf.MessageLite> {
    /**
     * Set up the event callback.
     *
     * @param request The original request from the WebView.
     * @param callback Called when the handler has finished work, with the success payload,
     *   an id and the error payload.
     */
    fun setupEventCallback(request: NativeRequest, callback: ((payload: AsyncSuccessEventType?, id: String?, error: AsyncFailedEventType?) -> Unit)?)
}

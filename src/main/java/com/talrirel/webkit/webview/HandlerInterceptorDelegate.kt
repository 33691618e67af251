package com.talrirel.webkit.webview

import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.handler.core.data.HandlerFrameInfo

/**
 * Handles delegation for interception of Handler requests or responses.
 * The implementation allows application to override behaviour and decision making prior to
 * execution of Handler requests or responses.
 */

interface HandlerInterceptorDelegate {
    /**
     * Allows interception of the Handler requests or responses ('request') prior to execution by the
     * Container.
     * The application can return true or false and trigger the callback to allow (true) or block
     * (false) request some defined criteria.
     *
     * @param request Request received by the container.
     * @param frameInfo HandlerFrameInfo information about the Iframe origin that sent the request.
     * @param callback Callback to resume the code execution, gets triggered with callback(true)
     *  when continuing execution or callback(false) when request should be blocked
     */
    suspend fun shouldExecute(request: NativeRequest, frameInfo: HandlerFrameInfo, callback: (Boolean) -> Unit)
}

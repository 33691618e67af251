/*
 * Builds className#methodName keys, so a handler and a request addressed to it produce the same
 * string. Both public functions go through one private formatter.
 */
package com.talrirel.webkit.webview

import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.handler.core.GoPayWebkitHandler

/**
 * Utility functions to generate keys for Handlers and related requests and responses.
 */
internal object HandlerKeyUtil {

    /**
     * For example, class "Pay" and method "start" give "Pay#start".
     */
    private fun generateKey(className: String, methodName: String): String {
        return "$className#$methodName"
    }

    fun generateKey(handler: GoPayWebkitHandler<*, *>): String {
        // The handler's className() must be converted with toValue() first, whereas requests
        // already carry plain strings.
        return generateKey(handler.className().toValue(), handler.methodName())
    }

    fun generateKeyFromRequest(request: NativeRequest): String {
        return generateKey(request.className, request.methodName)
    }
}

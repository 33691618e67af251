/*
 * Builds the list of handlers for mini-app authentication, so that a caller can register them in
 * one step.
 */
package com.talrirel.webkit.handler.miniappauth.constant

import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.MiniAppAuthCodeDelegate
import com.talrirel.webkit.handler.miniappauth.MiniAppAuthHandler

class MiniAppAuthConstants {
    companion object {
        /**
         * The list holds exactly one MiniAppAuthHandler, which is built around the given delegate.
         */
        fun gpMiniAppAuthHandlerRegistry(
            delegate: MiniAppAuthCodeDelegate,
        ): List<GoPayWebkitHandler<*, *>> = listOf(MiniAppAuthHandler(delegate))
    }
}

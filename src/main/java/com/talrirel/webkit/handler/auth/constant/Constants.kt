/*
 * Builds the list of auth handlers that share one AuthDelegate, so all six work against the same
 * delegate instance.
 */
package com.talrirel.webkit.handler.auth.constant

import com.talrirel.webkit.handler.auth.CheckContainerTokenAuthHandler
import com.talrirel.webkit.handler.auth.CommonHeadersAuthHandler
import com.talrirel.webkit.handler.auth.IdentityTokenAuthHandler
import com.talrirel.webkit.handler.auth.RefreshContainerTokenAuthHandler
import com.talrirel.webkit.handler.auth.RequestIdentityTokenAuthHandler
import com.talrirel.webkit.handler.auth.StoreContainerTokenAuthHandler
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.AuthDelegate

class Constants {
    companion object {
        /**
         * Each call creates new handler instances. The star-projected element type lets handlers
         * with different request and response types sit in one list.
         */
        fun gpAuthHandlerRegistry(authDelegate: AuthDelegate): List<GoPayWebkitHandler<*, *>> {
            return listOf<GoPayWebkitHandler<*, *>>(
                StoreContainerTokenAuthHandler(authDelegate),
                IdentityTokenAuthHandler(authDelegate),
                CheckContainerTokenAuthHandler(authDelegate),
                CommonHeadersAuthHandler(authDelegate),
                RequestIdentityTokenAuthHandler(authDelegate),
                RefreshContainerTokenAuthHandler(authDelegate)
            )
        }
    }
}

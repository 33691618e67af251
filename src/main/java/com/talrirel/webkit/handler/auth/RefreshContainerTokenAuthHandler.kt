/*
 * Serves the auth call that refreshes the container GoID token, which takes no input. It suspends
 * until the AuthDelegate's refreshContainerGoIDToken answers, then returns that response
 * unchanged.
 */
package com.talrirel.webkit.handler.auth

import android.app.Activity

import com.talrirel.webkit.definitions.constants.GPAuthMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpauth.RefreshGoIDContainerTokenResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.AuthDelegate

class RefreshContainerTokenAuthHandler(private val authDelegate: AuthDelegate) : GoPayWebkitHandler<Unit, RefreshGoIDContainerTokenResponse> {
    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_AUTH
    }

    override fun methodName(): String {
        return GPAuthMethod.REFRESH_GO_ID_CONTAINER_TOKEN.toValue()
    }

    /**
     * The request type is Unit, so the params are never read.
     */
    override fun decodeRequest(request: NativeRequest) {
    }

    override suspend fun handle(activity: Activity, request: Unit): RefreshGoIDContainerTokenResponse {
        // Each call asks the delegate for a refresh. Nothing is caught here, so any exception goes
        // straight to the caller.
        return authDelegate.refreshContainerGoIDToken()
    }
}

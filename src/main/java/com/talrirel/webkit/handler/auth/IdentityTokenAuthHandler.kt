/*
 * Serves the auth call for an identity auth token, which takes no input. It suspends until the
 * AuthDelegate's getIdentityAuthToken answers, then returns that response unchanged.
 */
package com.talrirel.webkit.handler.auth

import android.app.Activity

import com.talrirel.webkit.definitions.constants.GPAuthMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpauth.GetIdentityAuthTokenResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.AuthDelegate

class IdentityTokenAuthHandler(private val authDelegate: AuthDelegate) : GoPayWebkitHandler<Unit, GetIdentityAuthTokenResponse> {
    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_AUTH
    }

    override fun methodName(): String {
        return GPAuthMethod.GET_IDENTITY_AUTH_TOKEN.toValue()
    }

    /**
     * The request type is Unit, so the params are never read.
     */
    override fun decodeRequest(request: NativeRequest) {
    }

    override suspend fun handle(activity: Activity, request: Unit): GetIdentityAuthTokenResponse {
        // Nothing is caught or cached here, so each call asks the delegate again.
        return authDelegate.getIdentityAuthToken()
    }
}

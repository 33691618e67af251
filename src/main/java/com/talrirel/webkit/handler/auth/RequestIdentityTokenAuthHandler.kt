/*
 * Serves the GP_AUTH identity-auth-token call by returning whatever
 * authDelegate.requestIdentityAuthToken produces. The request type is Unit, so the params carry
 * nothing into handle. No feature launch follows, whatever the result holds.
 */
package com.talrirel.webkit.handler.auth

import android.app.Activity

import com.talrirel.webkit.definitions.constants.GPAuthMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpauth.RequestIdentityAuthTokenResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.AuthDelegate

class RequestIdentityTokenAuthHandler(
    private val authDelegate: AuthDelegate
) : GoPayWebkitHandler<Unit, RequestIdentityAuthTokenResponse> {
    override fun methodName(): String {
        return GPAuthMethod.REQUEST_IDENTITY_AUTH_TOKEN.toValue()
    }

    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_AUTH
    }

    override suspend fun handle(
        activity: Activity,
        request: Unit
    ): RequestIdentityAuthTokenResponse {
        return authDelegate.requestIdentityAuthToken()
    }

    /**
     * Returning Unit here is enough, because handle never reads its request argument.
     */
    override fun decodeRequest(request: NativeRequest) {}
}

/*
 * Serves the GET_AUTH_CODE method of the GP_MINI_APP_AUTH class. It reads nothing from the request
 * and passes the calling activity to the injected delegate, whose GetAuthCodeResponse it returns
 * unchanged.
 */
package com.talrirel.webkit.handler.miniappauth

import android.app.Activity
import com.talrirel.webkit.definitions.constants.GPMiniAppAuthMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpminiappauth.GetAuthCodeResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.MiniAppAuthCodeDelegate

internal class MiniAppAuthHandler(
    private val delegate: MiniAppAuthCodeDelegate
): GoPayWebkitHandler<Unit, GetAuthCodeResponse> {
    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_MINI_APP_AUTH
    }

    override fun methodName(): String {
        return GPMiniAppAuthMethod.GET_AUTH_CODE.toValue()
    }

    /**
     * The request type is Unit, so the incoming params are ignored and nothing needs decoding.
     */
    override fun decodeRequest(request: NativeRequest) {
        return
    }

    override suspend fun handle(activity: Activity, request: Unit): GetAuthCodeResponse {
        return delegate.getMiniAppAuthCode(activity)
    }
}

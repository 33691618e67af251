/*
 * Answers the auth call that asks whether the container GoID token exists. It forwards the call to
 * the injected AuthDelegate and returns its response unchanged. The call takes no input, so the
 * request type is Unit.
 */
package com.talrirel.webkit.handler.auth

import android.app.Activity

import com.talrirel.webkit.definitions.constants.GPAuthMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpauth.IsGoIDContainerTokenExistResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.AuthDelegate

class CheckContainerTokenAuthHandler(private val authDelegate: AuthDelegate) : GoPayWebkitHandler<Unit, IsGoIDContainerTokenExistResponse> {
    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_AUTH
    }

    override fun methodName(): String {
        return GPAuthMethod.IS_GO_ID_CONTAINER_TOKEN_EXIST.toValue()
    }

    /**
     * No params are read, so any params sent with this call are ignored.
     */
    override fun decodeRequest(request: NativeRequest) {
    }

    /**
     * Suspends until the delegate answers. Nothing is caught here, so anything the delegate throws
     * goes straight to the caller.
     */
    override suspend fun handle(activity: Activity, request: Unit): IsGoIDContainerTokenExistResponse {
        return authDelegate.isContainerGoIDTokenExist()
    }
}

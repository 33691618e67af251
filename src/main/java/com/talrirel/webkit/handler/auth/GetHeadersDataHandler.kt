/*
 * Serves the auth call for onboarding headers data, which takes no input. handle returns what the
 * AuthDelegate's getHeadersData gives. The result has the same CommonHeadersResponse type as the
 * common-headers call, but no request is passed to the delegate.
 */
package com.talrirel.webkit.handler.auth

import android.app.Activity

import com.talrirel.webkit.definitions.constants.GPAuthMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpauth.CommonHeadersResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.AuthDelegate

class GetHeadersDataHandler(private val authDelegate: AuthDelegate) : GoPayWebkitHandler<Unit, CommonHeadersResponse> {
    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_AUTH
    }

    override fun methodName(): String {
        return GPAuthMethod.GET_ONBOARDING_HEADERS_DATA.toValue()
    }

    /**
     * The request type is Unit, so the params are never read.
     */
    override fun decodeRequest(request: NativeRequest) {
    }

    override suspend fun handle(activity: Activity, request: Unit): CommonHeadersResponse {
        return authDelegate.getHeadersData()
    }
}

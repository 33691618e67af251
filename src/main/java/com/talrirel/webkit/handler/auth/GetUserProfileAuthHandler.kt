/*
 * Serves the get-user-profile auth call, which takes no input. It returns the AuthDelegate's
 * getUserProfiles result unchanged.
 */
package com.talrirel.webkit.handler.auth

import android.app.Activity

import com.talrirel.webkit.definitions.constants.GPAuthMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpauth.GetUserProfileResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.AuthDelegate

/**
 * Unlike the other auth handlers, authDelegate is a public property here, so code holding this
 * handler can reach the delegate.
 */
class GetUserProfileAuthHandler(val authDelegate: AuthDelegate) : GoPayWebkitHandler<Unit,
        GetUserProfileResponse> {
    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_AUTH
    }

    override fun methodName(): String {
        return GPAuthMethod.GET_USER_PROFILE.toValue()
    }

    /**
     * The request type is Unit, so nothing is decoded.
     */
    override fun decodeRequest(request: NativeRequest) {}

    override suspend fun handle(activity: Activity, request: Unit): GetUserProfileResponse {
        // Suspends until the delegate answers. Nothing is caught here, so any exception goes to
        // the caller.
        return authDelegate
            .getUserProfiles()
    }
}

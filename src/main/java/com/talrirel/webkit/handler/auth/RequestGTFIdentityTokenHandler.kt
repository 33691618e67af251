/*
 * Serves the GP_AUTH call that asks for a GTF identity token. decodeRequest parses the native
 * request's params into a RequestGTFIdentityTokenRequest, and handle passes that request to
 * authDelegate. When the token comes back non-empty, handle tells controllerDelegate to continue
 * into the feature, then returns the delegate's response to the caller.
 */
package com.talrirel.webkit.handler.auth

import android.app.Activity

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPAuthMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpauth.RequestGTFIdentityTokenRequest
import com.talrirel.webkit.definitions.gpauth.RequestGTFIdentityTokenResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.AuthDelegate
import com.talrirel.webkit.handler.core.delegate.ControllerDelegate
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

class RequestGTFIdentityTokenHandler(
    private val authDelegate: AuthDelegate,
    private val controllerDelegate: ControllerDelegate
) : GoPayWebkitHandler<RequestGTFIdentityTokenRequest, RequestGTFIdentityTokenResponse> {
    override fun methodName(): String {
        return GPAuthMethod.REQUEST_GTF_IDENTITY_TOKEN.toValue()
    }

    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_AUTH
    }

    override suspend fun handle(
        activity: Activity,
        request: RequestGTFIdentityTokenRequest
    ): RequestGTFIdentityTokenResponse {

        val result =
            authDelegate.requestGTFIdentityToken(request)

        // A null token and an empty string are both treated as no token, so the feature is not
        // launched for either.
        if (result.token.isNullOrEmpty().not()) {

            controllerDelegate.launchFeatureAfterAuthentication()

        }

        // The result goes back even when no feature was launched, so the caller can still see a
        // missing token.
        return result
    }

    override fun decodeRequest(request: NativeRequest): RequestGTFIdentityTokenRequest {
        // The params are parsed into a generic JsonElement first, and fromJsonElement then maps it
        // to the request class; the cast throws ClassCastException if the returned object is of
        // another type.
        return fromJsonElement(
            gson.fromJson(request.params, JsonElement::class.java),
            RequestGTFIdentityTokenRequest::class.java
        ) as RequestGTFIdentityTokenRequest
    }
}

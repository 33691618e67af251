/*
 * Serves the GP_AUTH version-2 identity-token call: decodeRequest maps the native params into a
 * RequestV2IdentityTokenRequest, and handle forwards it to authDelegate. When the returned token
 * is non-empty, controllerDelegate continues into the feature. The response type is Unit, so the
 * token itself never goes back to the caller.
 */
package com.talrirel.webkit.handler.auth

import android.app.Activity

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPAuthMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpauth.RequestV2IdentityTokenRequest
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.AuthDelegate
import com.talrirel.webkit.handler.core.delegate.ControllerDelegate
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

class RequestIdentityTokenV2Handler(
    private val authDelegate: AuthDelegate,
    private val controllerDelegate: ControllerDelegate
) : GoPayWebkitHandler<RequestV2IdentityTokenRequest, Unit> {
    override fun methodName(): String {
        return GPAuthMethod.REQUEST_V2_IDENTITY_TOKEN.toValue()
    }

    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_AUTH
    }

    override suspend fun handle(
        activity: Activity,
        request: RequestV2IdentityTokenRequest
    ) {
            // The delegate's result is used only to test its token and is dropped afterward.
            val result = authDelegate.requestIdentityTokenV2(request)

            // A null or empty token skips the launch, and the call still completes with Unit.
            if (result.token.isNullOrEmpty().not()) {

                controllerDelegate.launchFeatureAfterAuthentication()

            }
        }

    /**
     * Decoding runs in two steps, Gson to a JsonElement and then fromJsonElement; the cast fails
     * with ClassCastException if another type comes back.
     */
    override fun decodeRequest(request: NativeRequest): RequestV2IdentityTokenRequest {
        return fromJsonElement(
            gson.fromJson(request.params, JsonElement::class.java),
            RequestV2IdentityTokenRequest::class.java
        ) as RequestV2IdentityTokenRequest
    }
}

/*
 * Hands a container token pair sent from the web page to the host's auth delegate. decodeRequest
 * turns the raw params of a NativeRequest into a StoreGoIDContainerTokenRequest with Gson. handle
 * then passes the access and refresh tokens to AuthDelegate. Nothing goes back to the page, so the
 * response type is Unit.
 */
package com.talrirel.webkit.handler.auth

import android.app.Activity
import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPAuthMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpauth.StoreGoIDContainerTokenRequest
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.AuthDelegate
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

class StoreContainerTokenAuthHandler(
    val authDelegate: AuthDelegate
) : GoPayWebkitHandler<StoreGoIDContainerTokenRequest, Unit> {

    override fun className() = GoPayWebkit.GP_AUTH
    override fun methodName() = GPAuthMethod.STORE_GO_ID_CONTAINER_TOKEN.toValue()

    override fun decodeRequest(request: NativeRequest): StoreGoIDContainerTokenRequest {
        val params = request.params
        // The params are parsed into a generic JsonElement first and only then mapped onto the
        // request class.
        return fromJsonElement(gson.fromJson(params, JsonElement::class.java), StoreGoIDContainerTokenRequest::class.java) as StoreGoIDContainerTokenRequest
    }

    override suspend fun handle(activity: Activity, request: StoreGoIDContainerTokenRequest) {
        // The request's accessToken is passed as the delegate's token argument.
        authDelegate.storeContainerGoIDToken(
            token = request.accessToken,
            refreshToken = request.refreshToken
        )
    }
}

/*
 * Routes the AUTHORIZE method of class GP to a GPHandlerDelegate: decodeRequest turns the
 * NativeRequest params into the AuthorizeRequest type that handle takes, and handle passes it with
 * the Activity to getConsent. The handler holds no state beyond the delegate.
 */
package com.talrirel.webkit.handler.gp

import android.app.Activity

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gp.AuthorizeRequest
import com.talrirel.webkit.definitions.gp.AuthorizeResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.GPHandlerDelegate
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.getGson

/**
 * Handles getting user consent for requested actions
 */
class AuthorizeHandler(private val delegate: GPHandlerDelegate) :
    GoPayWebkitHandler<AuthorizeRequest, AuthorizeResponse> {
    override fun className(): GoPayWebkit = GoPayWebkit.GP

    override fun methodName(): String = GPMethod.AUTHORIZE.toValue()

    /**
     * Parses params into a Gson JsonElement tree first, then converts that tree with
     * fromJsonElement; the closing as-cast throws if the result is null or not an
     * AuthorizeRequest.
     */
    override fun decodeRequest(request: NativeRequest): AuthorizeRequest =
        getGson().fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(AuthorizeRequest::class.java) as AuthorizeRequest

    override suspend fun handle(activity: Activity, request: AuthorizeRequest): AuthorizeResponse =
        delegate.getConsent(activity, request)

}

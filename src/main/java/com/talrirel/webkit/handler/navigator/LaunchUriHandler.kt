/*
 * Routes the GP_NAVIGATOR launch-URI call to an injected NavigatorHandlerDelegate. The JSON params
 * string is decoded into a LaunchUriRequest, and handle hands that request and the activity to the
 * delegate. The method returns Unit, so no response payload comes from here.
 */
package com.talrirel.webkit.handler.navigator

import android.app.Activity
import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPNavigatorMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpnavigator.LaunchUriRequest
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.NavigatorHandlerDelegate
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

class LaunchUriHandler(
    private val navigatorDelegate: NavigatorHandlerDelegate
) : GoPayWebkitHandler<LaunchUriRequest, Unit> {
    override fun className(): GoPayWebkit = GoPayWebkit.GP_NAVIGATOR

    override fun methodName(): String = GPNavigatorMethod.LAUNCH_URI.toValue()

    /**
     * The params string is parsed to a JsonElement first and then mapped by fromJsonElement; the
     * cast assumes a LaunchUriRequest comes back.
     */
    override fun decodeRequest(request: NativeRequest): LaunchUriRequest {
        return gson.fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(LaunchUriRequest::class.java) as LaunchUriRequest
    }

    /**
     * The delegate decides how the URI is opened, and any exception it throws propagates
     * unchanged.
     */
    override suspend fun handle(activity: Activity, request: LaunchUriRequest) {
        navigatorDelegate.launchUri(activity, request)
    }
}

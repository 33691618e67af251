/*
 * Handles the GP_NAVIGATOR launch-deeplink-with-callback call by delegating to an injected
 * NavigatorHandlerDelegate. The JSON params string is decoded into a
 * LaunchDeeplinkWithCallbackRequest. The suspending handle function then returns whatever
 * LaunchDeeplinkWithCallbackResponse the delegate produces, unlike the plain deeplink handler,
 * which returns Unit.
 */
package com.talrirel.webkit.handler.navigator

import android.app.Activity
import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPNavigatorMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpnavigator.LaunchDeeplinkWithCallbackRequest
import com.talrirel.webkit.definitions.gpnavigator.LaunchDeeplinkWithCallbackResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.NavigatorHandlerDelegate
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

class LaunchDeeplinkWithCallbackHandler(
    private val navigatorDelegate: NavigatorHandlerDelegate
) : GoPayWebkitHandler<LaunchDeeplinkWithCallbackRequest, LaunchDeeplinkWithCallbackResponse> {
    override fun className(): GoPayWebkit = GoPayWebkit.GP_NAVIGATOR

    override fun methodName(): String = GPNavigatorMethod.LAUNCH_DEEPLINK_WITH_CALLBACK.toValue()

    /**
     * The parse goes from the params string to a JsonElement, then through fromJsonElement onto
     * LaunchDeeplinkWithCallbackRequest; the cast assumes that type comes back.
     */
    override fun decodeRequest(request: NativeRequest): LaunchDeeplinkWithCallbackRequest {
        return gson.fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(LaunchDeeplinkWithCallbackRequest::class.java) as LaunchDeeplinkWithCallbackRequest
    }

    /**
     * This method adds no checks or mapping of its own, so the result, any suspension and any
     * exception all come from the delegate call.
     */
    override suspend fun handle(
        activity: Activity,
        request: LaunchDeeplinkWithCallbackRequest
    ): LaunchDeeplinkWithCallbackResponse {
        return navigatorDelegate.launchDeeplinkWithCallback(activity, request)
    }
}

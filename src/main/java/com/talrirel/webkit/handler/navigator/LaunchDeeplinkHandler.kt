/*
 * Routes the GP_NAVIGATOR launch-deeplink call to an injected NavigatorHandlerDelegate.
 * decodeRequest turns the JSON params string into a LaunchDeeplinkRequest, and handle passes that
 * request and the activity to the delegate. Because the handler is typed with Unit, no response
 * payload comes from this class.
 */
package com.talrirel.webkit.handler.navigator

import android.app.Activity
import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPNavigatorMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpnavigator.LaunchDeeplinkRequest
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.NavigatorHandlerDelegate
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

class LaunchDeeplinkHandler(
    private val navigatorDelegate: NavigatorHandlerDelegate
) : GoPayWebkitHandler<LaunchDeeplinkRequest, Unit> {
    override fun className(): GoPayWebkit = GoPayWebkit.GP_NAVIGATOR

    override fun methodName(): String = GPNavigatorMethod.LAUNCH_DEEPLINK.toValue()

    /**
     * The params string is parsed to a JsonElement first and then mapped onto
     * LaunchDeeplinkRequest by fromJsonElement; the cast assumes that type comes back.
     */
    override fun decodeRequest(request: NativeRequest): LaunchDeeplinkRequest {
        return gson.fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(LaunchDeeplinkRequest::class.java) as LaunchDeeplinkRequest
    }

    /**
     * No validation happens here, so any exception the delegate throws propagates unchanged.
     */
    override suspend fun handle(activity: Activity, request: LaunchDeeplinkRequest) {
        navigatorDelegate.launchDeeplink(activity, request)
    }
}

/*
 * Declares three suspend host hooks for navigation, each receiving the Activity and a typed
 * request. Only the callback variant returns a response, and all three report failure by throwing
 * WebkitError.
 */
package com.talrirel.webkit.handler.core.delegate

import android.app.Activity
import com.talrirel.webkit.definitions.gpnavigator.LaunchDeeplinkRequest
import com.talrirel.webkit.definitions.gpnavigator.LaunchDeeplinkWithCallbackRequest
import com.talrirel.webkit.definitions.gpnavigator.LaunchDeeplinkWithCallbackResponse
import com.talrirel.webkit.definitions.gpnavigator.LaunchUriRequest
import com.talrirel.webkit.handler.core.error.WebkitError

/** Host-app hook covering the three navigator actions. */
interface NavigatorHandlerDelegate {
    /**
     * Returns Unit, so finishing without throwing is the only success signal the caller receives.
     */
    @Throws(WebkitError::class)
    suspend fun launchUri(activity: Activity, request: LaunchUriRequest)

    @Throws(WebkitError::class)
    suspend fun launchDeeplink(activity: Activity, request: LaunchDeeplinkRequest)

    @Throws(WebkitError::class)
    suspend fun launchDeeplinkWithCallback(
        activity: Activity,
        request: LaunchDeeplinkWithCallbackRequest,
    ): LaunchDeeplinkWithCallbackResponse
}

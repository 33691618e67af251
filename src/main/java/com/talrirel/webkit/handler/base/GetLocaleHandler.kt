/*
 * Returns the host's locale to the web page. No parameters are decoded, and handle leaves the
 * whole answer to LocaleHostDelegate, passing along the current Activity.
 */
package com.talrirel.webkit.handler.base

import android.app.Activity
import com.talrirel.webkit.definitions.constants.GPBaseMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpbase.GetLocaleResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.LocaleHostDelegate

class GetLocaleHandler(private val localeDelegate: LocaleHostDelegate) :
    GoPayWebkitHandler<Unit, GetLocaleResponse> {
    override fun className() = GoPayWebkit.GP_BASE
    override fun methodName() = GPBaseMethod.GET_LOCALE.toValue()

    // This method takes no parameters from the request.
    override fun decodeRequest(request: NativeRequest) {}

    override suspend fun handle(activity: Activity, request: Unit): GetLocaleResponse {
        // The delegate's GetLocaleResponse is returned unchanged as this handler's result.
        return localeDelegate.getLocale(activity)
    }
}

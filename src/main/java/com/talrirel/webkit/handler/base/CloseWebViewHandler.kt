/*
 * Closes the web app when the page asks for it. The request carries no parameters, so decoding
 * yields Unit, and handle only tells the core delegate to close.
 */
package com.talrirel.webkit.handler.base

import android.app.Activity
import com.talrirel.webkit.definitions.constants.GPBaseMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.CoreHandlerDelegate

class CloseWebViewHandler(private val coreDelegate: CoreHandlerDelegate) : GoPayWebkitHandler<Unit, Unit> {
    override fun className() = GoPayWebkit.GP_BASE
    override fun methodName() = GPBaseMethod.CLOSE.toValue()

    // This method takes no parameters from the request.
    override fun decodeRequest(request: NativeRequest) {}

    /**
     * Nothing is returned to the page, so the response type is also Unit.
     */
    override suspend fun handle(activity: Activity, request: Unit) {
        coreDelegate.closeWebApp()
    }
}

/*
 * Connects a help-center request from the web layer to native code. decodeRequest parses the
 * request params with gson into a generic JsonElement, then maps it to a LaunchHelpCenterRequest.
 * handle passes that request, together with the current activity, to the SupportDelegate, which
 * performs the launch. The result is Unit, so success is signalled only by handle returning
 * normally.
 */
package com.talrirel.webkit.handler.support

import android.app.Activity

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPSupportMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpsupport.LaunchHelpCenterRequest
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.SupportDelegate
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

/**
 * Handler for launching the help center.
 * 
 * The delegate performs the actual help center launch; any exception it throws is
 * reported as a [WebkitError].
 * 
 * @property delegate Delegate interface for help center operations
 */

class LaunchHelpCenterHandler(
    private val delegate: SupportDelegate
) : GoPayWebkitHandler<LaunchHelpCenterRequest, Unit> {

    override fun className(): GoPayWebkit = GoPayWebkit.GP_SUPPORT

    override fun methodName(): String = GPSupportMethod.LAUNCH_HELP_CENTER.toValue()

    override fun decodeRequest(request: NativeRequest): LaunchHelpCenterRequest {
        // Parsing into a JsonElement first lets fromJsonElement do the typed mapping. The cast on
        // the next line throws a ClassCastException if that mapping returns another type.
        val jsonElement = gson.fromJson(request.params, JsonElement::class.java)
        return fromJsonElement(jsonElement, LaunchHelpCenterRequest::class.java) as LaunchHelpCenterRequest
    }

    override suspend fun handle(activity: Activity, request: LaunchHelpCenterRequest) {
        try {
            delegate.launchHelpCenter(activity, request)
        } catch (e: Exception) {
            // When the delegate's exception carries no message, a fixed text is used instead, so a
            // bare Exception() produces "Failed to launch help center".
            throw WebkitError(
                "HELP_CENTER_LAUNCH_FAILED",
                e.message ?: "Failed to launch help center",
                "DELEGATE_ERROR"
            )
        }
    }
}

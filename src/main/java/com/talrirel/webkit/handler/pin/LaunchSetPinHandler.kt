/*
 * Routes the GP_PIN LAUNCH_SET_PIN method to launchSetPin on a PinHostDelegateV2, the only one of
 * these handlers taking that delegate type. decodeRequest builds a typed LaunchSetPinRequest from
 * the NativeRequest params, and handle forwards it with the Activity and returns the delegate's
 * LaunchSetPinResponse unchanged.
 */
package com.talrirel.webkit.handler.pin

import android.app.Activity

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPPinMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gppin.LaunchSetPinRequest
import com.talrirel.webkit.definitions.gppin.LaunchSetPinResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.PinHostDelegateV2
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

/**
 * A typed GoPayWebkit handler for the GP_PIN launch set PIN method.
 */
class LaunchSetPinHandler(private val pinHost: PinHostDelegateV2) :
    GoPayWebkitHandler<LaunchSetPinRequest, LaunchSetPinResponse> {
    /**
     * Together with methodName, forms the constant key for this handler.
     */
    override fun className(): GoPayWebkit = GoPayWebkit.GP_PIN

    override fun methodName(): String = GPPinMethod.LAUNCH_SET_PIN.toValue()

    /**
     * Same two-step JsonElement parse as the other PIN handlers; a mismatched result fails the
     * cast with ClassCastException.
     */
    override fun decodeRequest(request: NativeRequest): LaunchSetPinRequest {
        return gson.fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(LaunchSetPinRequest::class.java) as LaunchSetPinRequest
    }

    override suspend fun handle(
        activity: Activity,
        request: LaunchSetPinRequest
    ): LaunchSetPinResponse {
        // Suspends until the delegate returns; exceptions pass through uncaught.
        return pinHost.launchSetPin(activity, request)
    }
}

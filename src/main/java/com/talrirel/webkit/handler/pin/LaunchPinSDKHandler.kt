/*
 * Routes the GP_PIN LAUNCH_PIN_CHALLENGE method to the PinHostDelegate's launchPin. A caller first
 * runs decodeRequest on the raw NativeRequest to get a typed LaunchPinChallengeRequest, then calls
 * handle with that request and an Activity, and the delegate's response comes back unchanged.
 */
package com.talrirel.webkit.handler.pin

import android.app.Activity

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPPinMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeRequest
import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.PinHostDelegate
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

/**
 * A typed GoPayWebkit handler for the GP_PIN launch PIN challenge method.
 */
class LaunchPinSDKHandler(private val pinHost:PinHostDelegate) :
    GoPayWebkitHandler<LaunchPinChallengeRequest, LaunchPinChallengeResponse> {
    /**
     * Constant, so every instance matches the same class and method pair.
     */
    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_PIN
    }

    override fun methodName(): String {
        return GPPinMethod.LAUNCH_PIN_CHALLENGE.toValue()
    }

    /**
     * Two-step parse through JsonElement and fromJsonElement; a result of another type fails the
     * cast with ClassCastException.
     */
    override fun decodeRequest(request: NativeRequest): LaunchPinChallengeRequest {
        return gson.fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(LaunchPinChallengeRequest::class.java) as LaunchPinChallengeRequest
    }

    override suspend fun handle(
        activity: Activity,
        request: LaunchPinChallengeRequest
    ): LaunchPinChallengeResponse {
        // No wrapping or error handling is added, so any exception from launchPin propagates to
        // the caller.
        return pinHost.launchPin(activity, request)
    }
}

/*
 * Connects the GP_PIN class and the LAUNCH_PIN_CHALLENGE_NB method to the host's launchPinNB call.
 * decodeRequest turns the raw NativeRequest params into a typed LaunchPinChallengeNBRequest, and
 * handle then passes that request, with the calling Activity, straight to the PinHostDelegate.
 */
package com.talrirel.webkit.handler.pin

import android.app.Activity

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPPinMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeNBRequest
import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeNBResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.PinHostDelegate
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

class LaunchPinNBHandler(private val pinHost: PinHostDelegate) :
    GoPayWebkitHandler<LaunchPinChallengeNBRequest, LaunchPinChallengeNBResponse> {

    /**
     * className and methodName together form the fixed key this handler answers to.
     */
    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_PIN
    }

    override fun methodName(): String {
        return GPPinMethod.LAUNCH_PIN_CHALLENGE_NB.toValue()
    }

    /**
     * Parses params into a generic JsonElement first, then converts it with fromJsonElement; the
     * cast throws ClassCastException if that result is not a LaunchPinChallengeNBRequest.
     */
    override fun decodeRequest(request: NativeRequest): LaunchPinChallengeNBRequest {
        return gson.fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(LaunchPinChallengeNBRequest::class.java) as LaunchPinChallengeNBRequest
    }

    override suspend fun handle(
        activity: Activity,
        request: LaunchPinChallengeNBRequest
    ): LaunchPinChallengeNBResponse {
        return pinHost.launchPinNB(activity, request)
    }

}

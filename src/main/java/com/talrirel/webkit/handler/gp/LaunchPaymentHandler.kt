/*
 * Routes the LAUNCH_PAYMENT method of class GP to a GPHandlerDelegate. decodeRequest turns the
 * NativeRequest params into the LaunchPaymentRequest type that handle takes, and handle suspends
 * on launchPayment with the Activity and returns its LaunchPaymentResponse unchanged. No state is
 * kept besides the delegate.
 */
package com.talrirel.webkit.handler.gp

import android.app.Activity

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gp.LaunchPaymentRequest
import com.talrirel.webkit.definitions.gp.LaunchPaymentResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.GPHandlerDelegate
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.getGson

/**
 * Asks the delegate to launch a payment for the end user
 */
class LaunchPaymentHandler(private val delegate: GPHandlerDelegate) :
    GoPayWebkitHandler<LaunchPaymentRequest, LaunchPaymentResponse> {
    override fun className(): GoPayWebkit = GoPayWebkit.GP

    override fun methodName(): String = GPMethod.LAUNCH_PAYMENT.toValue()

    /**
     * Uses the same two-step decode as the authorize handler: params become a JsonElement, then
     * fromJsonElement maps it, and the as-cast throws if the result is null or another type.
     */
    override fun decodeRequest(request: NativeRequest): LaunchPaymentRequest =
        getGson().fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(LaunchPaymentRequest::class.java) as LaunchPaymentRequest

    override suspend fun handle(activity: Activity, request: LaunchPaymentRequest): LaunchPaymentResponse =
        delegate.launchPayment(activity, request)

}

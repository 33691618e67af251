/*
 * Handles the GPKYC call that launches GoPay Plus KYC by turning raw params into a
 * LaunchGoPayPlusKycRequest and handing it to the KycHostDelegate. The delegate's
 * LaunchGoPayPlusKycResponse becomes the result. decodeRequest produces the typed argument that
 * handle takes.
 */
package com.talrirel.webkit.handler.kyc

import android.app.Activity

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPKYCMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpkyc.LaunchGoPayPlusKycRequest
import com.talrirel.webkit.definitions.gpkyc.LaunchGoPayPlusKycResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.KycHostDelegate
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.getGson

class LaunchGoPayPlusKycHandler(private val delegate: KycHostDelegate) : GoPayWebkitHandler<LaunchGoPayPlusKycRequest, LaunchGoPayPlusKycResponse> {

    override suspend fun handle(activity: Activity, request: LaunchGoPayPlusKycRequest): LaunchGoPayPlusKycResponse {
        // No checks or changes happen here. The delegate alone decides the response, and its
        // failures propagate to the caller.
        return delegate.launchGoPayPlusKyc(activity, request)
    }

    override fun methodName(): String {
        // methodName and className return constants, so every call gives the same pair.
        return GPKYCMethod.LAUNCH_GO_PAY_PLUS_KYC.toValue()
    }

    override fun className(): GoPayWebkit {
        return GoPayWebkit.GPKYC
    }

    override fun decodeRequest(request: NativeRequest): LaunchGoPayPlusKycRequest {
        val gson = getGson()
        // The params string becomes a JsonElement before fromJsonElement maps it to the request
        // type. The as cast throws rather than returning null when the result is not a
        // LaunchGoPayPlusKycRequest.
        return gson.fromJson(request.params, JsonElement::class.java).fromJsonElement(LaunchGoPayPlusKycRequest::class.java) as LaunchGoPayPlusKycRequest
    }
}

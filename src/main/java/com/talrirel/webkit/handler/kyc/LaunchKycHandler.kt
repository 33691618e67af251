/*
 * Forwards the GPKYC call that launches KYC to the host app. Raw params are decoded into a
 * LaunchKYCRequest, and that request goes with the Activity to KycHostDelegate.launchKyc. The
 * delegate's LaunchKYCResponse is returned unchanged.
 */
package com.talrirel.webkit.handler.kyc

import android.app.Activity

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPKYCMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpkyc.LaunchKYCRequest
import com.talrirel.webkit.definitions.gpkyc.LaunchKYCResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.KycHostDelegate
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.getGson

class LaunchKycHandler(private val delegate: KycHostDelegate) : GoPayWebkitHandler<LaunchKYCRequest, LaunchKYCResponse> {

    override suspend fun handle(activity: Activity, request: LaunchKYCRequest): LaunchKYCResponse {
        // The delegate does all the work here. Its result or exception reaches the caller as is.
        return delegate.launchKyc(activity, request)
    }

    override fun methodName(): String {
        // The method string is the LAUNCH_KYC constant's toValue(), so it is the same on every
        // call.
        return GPKYCMethod.LAUNCH_KYC.toValue()
    }

    override fun className(): GoPayWebkit {
        return GoPayWebkit.GPKYC
    }

    override fun decodeRequest(request: NativeRequest): LaunchKYCRequest {
        val gson = getGson()
        // Params go through a generic JsonElement and then fromJsonElement. The as cast throws if
        // the decoded value is null or not a LaunchKYCRequest.
        return gson.fromJson(request.params, JsonElement::class.java).fromJsonElement(LaunchKYCRequest::class.java) as LaunchKYCRequest
    }
}

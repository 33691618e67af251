/*
 * Connects one GPKYC web request to the host app. decodeRequest turns the raw params of a
 * NativeRequest into a typed request, and handle passes that request and the current Activity to
 * the KycHostDelegate. The delegate's response comes back unchanged. The handler holds no state
 * except the delegate, so calls can repeat freely.
 */
package com.talrirel.webkit.handler.kyc

import android.app.Activity

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPKYCMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequest
import com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.KycHostDelegate
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.getGson

class FetchPelteViaCurrentKycSubmissionStatusHandler(private val delegate: KycHostDelegate) : GoPayWebkitHandler<FetchPelteViaCurrentKycSubmissionStatusRequest, FetchPelteViaCurrentKycSubmissionStatusResponse> {

    override suspend fun handle(activity: Activity, request: FetchPelteViaCurrentKycSubmissionStatusRequest): FetchPelteViaCurrentKycSubmissionStatusResponse {
        // Because handle suspends, the caller waits for the delegate to finish. Any exception the
        // delegate throws reaches the caller unchanged.
        return delegate.fetchPelteViaCurrentKycSubmissionStatus(activity, request)
    }

    override fun methodName(): String {
        // The reported method comes from the constant FETCH_ONE_KYC_CURRENT_KYC_SUBMISSION_STATUS,
        // so renaming this class leaves the reported method unchanged.
        return GPKYCMethod.FETCH_ONE_KYC_CURRENT_KYC_SUBMISSION_STATUS.toValue()
    }

    override fun className(): GoPayWebkit {
        return GoPayWebkit.GPKYC
    }

    override fun decodeRequest(request: NativeRequest): FetchPelteViaCurrentKycSubmissionStatusRequest {
        val gson = getGson()
        // Params are parsed in two steps: first into a generic JsonElement, then fromJsonElement
        // maps that element onto the request class. The as cast throws if that mapping yields null
        // or another type.
        return gson.fromJson(request.params, JsonElement::class.java).fromJsonElement(FetchPelteViaCurrentKycSubmissionStatusRequest::class.java) as FetchPelteViaCurrentKycSubmissionStatusRequest
    }
}

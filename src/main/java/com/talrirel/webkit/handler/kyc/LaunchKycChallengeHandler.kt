/*
 * Routes the GPKYC call that launches a KYC challenge to the host app. decodeRequest builds a
 * LaunchKYCChallengeRequest from the NativeRequest params, and handle forwards it with the
 * Activity to KycHostDelegate.launchKycChallenge. The response is returned as the delegate gives
 * it.
 */
package com.talrirel.webkit.handler.kyc

import android.app.Activity

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPKYCMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeRequest
import com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.KycHostDelegate
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.getGson

class LaunchKycChallengeHandler(private val delegate: KycHostDelegate) : GoPayWebkitHandler<LaunchKYCChallengeRequest, LaunchKYCChallengeResponse> {

    override suspend fun handle(activity: Activity, request: LaunchKYCChallengeRequest): LaunchKYCChallengeResponse {
        // This call suspends until the delegate answers. Whatever it returns or throws passes
        // straight through.
        return delegate.launchKycChallenge(activity, request)
    }

    override fun methodName(): String {
        // The enum's toValue() supplies the method string. Together with className, it forms the
        // fixed pair this handler reports.
        return GPKYCMethod.LAUNCH_KYC_CHALLENGE.toValue()
    }

    override fun className(): GoPayWebkit {
        return GoPayWebkit.GPKYC
    }

    override fun decodeRequest(request: NativeRequest): LaunchKYCChallengeRequest {
        val gson = getGson()
        // Decoding first reads params into a generic JsonElement, then converts that element with
        // fromJsonElement. The as cast fails with an exception if the conversion returns null or a
        // different type.
        return gson.fromJson(request.params, JsonElement::class.java).fromJsonElement(LaunchKYCChallengeRequest::class.java) as LaunchKYCChallengeRequest
    }
}

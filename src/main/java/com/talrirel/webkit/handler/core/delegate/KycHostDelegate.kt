/*
 * Declares four suspend host hooks for the KYC actions. Each hook takes the current Activity and a
 * typed request, returns a typed response, and signals failure by throwing WebkitError rather than
 * through the result.
 */
package com.talrirel.webkit.handler.core.delegate

import android.app.Activity
import com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequest
import com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse
import com.talrirel.webkit.definitions.gpkyc.LaunchGoPayPlusKycRequest
import com.talrirel.webkit.definitions.gpkyc.LaunchGoPayPlusKycResponse
import com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeRequest
import com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponse
import com.talrirel.webkit.definitions.gpkyc.LaunchKYCRequest
import com.talrirel.webkit.definitions.gpkyc.LaunchKYCResponse
import com.talrirel.webkit.handler.core.error.WebkitError

/**
 * Host-app hook for the KYC methods.
 */
interface KycHostDelegate {
    @Throws(WebkitError::class)
    suspend fun launchKyc(activity: Activity, request: LaunchKYCRequest): LaunchKYCResponse
    @Throws(WebkitError::class)
    suspend fun launchGoPayPlusKyc(
        activity: Activity,
        request: LaunchGoPayPlusKycRequest,
    ): LaunchGoPayPlusKycResponse

    /**
     * The request and response are written fully qualified even though the same types are
     * imported, so both spellings name the same classes.
     */
    @Throws(WebkitError::class)
    suspend fun fetchPelteViaCurrentKycSubmissionStatus(
        activity: Activity,
        request: com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequest,
    ): com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse

    @Throws(WebkitError::class)
    suspend fun launchKycChallenge(
        activity: Activity,
        request: LaunchKYCChallengeRequest,
    ): LaunchKYCChallengeResponse
}

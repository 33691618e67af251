/*
 * Declares the suspend call a host implements to launch a KYC challenge: it receives the current
 * Activity along with the LaunchKYCChallengeRequest, returns a LaunchKYCChallengeResponse, and
 * declares WebkitError for Java callers.
 */
package com.talrirel.webkit.handler.core.delegate

import android.app.Activity
import com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeRequest
import com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponse
import com.talrirel.webkit.handler.core.error.WebkitError

/**
 * Protocol defining the interface for FR challenge operations.
 */
interface FRChallengeDelegate {
    @Throws(WebkitError::class)
    suspend fun launchKycChallenge(
        activityProvider: Activity,
        request: LaunchKYCChallengeRequest
    ): LaunchKYCChallengeResponse
}

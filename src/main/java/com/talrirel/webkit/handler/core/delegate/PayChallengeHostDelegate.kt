/*
 * Declares a single suspend host hook that launches a challenge for an Activity and returns its
 * typed response, or throws WebkitError.
 */
package com.talrirel.webkit.handler.core.delegate

import android.app.Activity
import com.talrirel.webkit.definitions.gppaychallenge.LaunchChallengeRequest
import com.talrirel.webkit.definitions.gppaychallenge.LaunchChallengeResponse
import com.talrirel.webkit.handler.core.error.WebkitError

interface PayChallengeHostDelegate {
    @Throws(WebkitError::class)
    suspend fun launchChallenge(
        activity: Activity,
        request: LaunchChallengeRequest,
    ): LaunchChallengeResponse
}

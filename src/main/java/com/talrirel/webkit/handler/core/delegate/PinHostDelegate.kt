/*
 * Declares two suspend host hooks for PIN challenges that differ only in their request and
 * response types. Each takes the Activity and throws WebkitError on failure.
 */
package com.talrirel.webkit.handler.core.delegate

import android.app.Activity
import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeNBRequest
import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeNBResponse
import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeRequest
import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeResponse
import com.talrirel.webkit.handler.core.error.WebkitError

/** Host-app hook for the PIN challenges. */
interface PinHostDelegate {
    @Throws(WebkitError::class)
    suspend fun launchPin(
        activity: Activity,
        request: LaunchPinChallengeRequest,
    ): LaunchPinChallengeResponse

    /**
     * Takes the NB request and response, which are separate types from those used by launchPin.
     */
    @Throws(WebkitError::class)
    suspend fun launchPinNB(
        activity: Activity,
        request: LaunchPinChallengeNBRequest,
    ): LaunchPinChallengeNBResponse
}

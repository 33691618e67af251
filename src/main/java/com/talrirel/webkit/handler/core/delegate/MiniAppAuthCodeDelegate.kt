package com.talrirel.webkit.handler.core.delegate

import android.app.Activity
import com.talrirel.webkit.definitions.gpminiappauth.GetAuthCodeResponse
import com.talrirel.webkit.handler.core.error.WebkitError

/** Host-app hook for fetching a mini-app auth code. */
interface MiniAppAuthCodeDelegate {
    /**
     * Suspends until the host supplies an auth code; failure is a thrown WebkitError.
     */
    @Throws(WebkitError::class)
    suspend fun getMiniAppAuthCode(activity: Activity): GetAuthCodeResponse
}

/*
 * Declares suspend operations a host implements for launching payments, sharing links, getting
 * consent and fetching bank account tokens. Each of the four methods takes an Activity as its
 * first argument and declares WebkitError through @Throws, so Java callers must handle it.
 */
package com.talrirel.webkit.handler.core.delegate

import android.app.Activity
import com.talrirel.webkit.definitions.gp.AuthorizeRequest
import com.talrirel.webkit.definitions.gp.AuthorizeResponse
import com.talrirel.webkit.definitions.gp.GetBankAccountTokenResponse
import com.talrirel.webkit.definitions.gp.LaunchPaymentRequest
import com.talrirel.webkit.definitions.gp.LaunchPaymentResponse
import com.talrirel.webkit.definitions.gpbase.ShareLinkRequest
import com.talrirel.webkit.definitions.gpbase.ShareLinkResponse
import com.talrirel.webkit.handler.core.error.WebkitError

interface GPHandlerDelegate {
    @Throws(WebkitError::class)
    suspend fun launchPayment(
        activityProvider: Activity,
        paymentRequest: LaunchPaymentRequest
    ): LaunchPaymentResponse

    @Throws(WebkitError::class)
    suspend fun shareLink(
        activityProvider: Activity,
        shareLinkRequest: ShareLinkRequest
    ): ShareLinkResponse

    /**
     * The consent call takes an AuthorizeRequest and returns an AuthorizeResponse.
     */
    @Throws(WebkitError::class)
    suspend fun getConsent(
        activityProvider: Activity,
        authorizeRequest: AuthorizeRequest
    ): AuthorizeResponse

    /**
     * This is the only method here that needs no request object, just the Activity.
     */
    @Throws(WebkitError::class)
    suspend fun getBankAccountToken(activityProvider: Activity): GetBankAccountTokenResponse
}

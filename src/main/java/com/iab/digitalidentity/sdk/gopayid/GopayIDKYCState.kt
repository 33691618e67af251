/*
 * States of the GoPay ID check, each a parcelable subtype generated by Parcelize so the current
 * state survives recreation. Subtypes without data are single objects, and the others carry what
 * their screen needs.
 */
package com.iab.digitalidentity.sdk.gopayid

import android.os.Parcelable
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import kotlinx.parcelize.Parcelize
import unnamed.KycErrorType

/** What the GoPay ID check shows; kept across recreation. */
sealed class GopayIDKYCState : Parcelable {
    @Parcelize
    data class ProgressiveConsent(val progressiveConsentData: UnifiedKycResponse.ConsentData) : GopayIDKYCState()

    @Parcelize
    data class NonProgressiveConsent(val consentData: UnifiedKycResponse.ConsentData) : GopayIDKYCState()

    @Parcelize
    data object DocumentCapture : GopayIDKYCState()

    @Parcelize
    data class Challenge(val challengeId: String) : GopayIDKYCState()

    @Parcelize
    data object Blocked : GopayIDKYCState()

    @Parcelize
    data object ImagesUploading : GopayIDKYCState()

    @Parcelize
    data class ImagesUploadError(val files: List<String>) : GopayIDKYCState()

    /**
     * The wait time is kept as text, as received, together with the title and message to show.
     */
    @Parcelize
    data class Polling(val waitTimeSeconds: String, val title: String, val message: String) : GopayIDKYCState()

    @Parcelize
    data object PollSuccess : GopayIDKYCState()

    @Parcelize
    data class PollError(val reasonCode: String, val title: String, val message: String) : GopayIDKYCState()

    /**
     * The cooldown is a whole number of seconds.
     */
    @Parcelize
    data class TooManyAttempts(val cooldownTimeInSeconds: Long) : GopayIDKYCState()

    /**
     * The flag tells the screen whether a retry is offered for this error.
     */
    @Parcelize
    data class ApiErrorState(val errorType: KycErrorType, val isRetryable: Boolean) : GopayIDKYCState()

    @Parcelize
    data object Done : GopayIDKYCState()
}

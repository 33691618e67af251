/*
 * Keeps six mutable values, a token, partner, challenge and consent ids and two KYC-status flags,
 * in one Parcelable object that callers change in place through update.
 */
package com.iab.digitalidentity.sdk.landingPage

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads only primary-constructor properties, so any new saved field must go
 * in this constructor.
 */
@Parcelize
data class PelteViaLandingViewModelSavedState(
    var token: String,
    var partner: String,
    var challengeId: String?,
    var consentId: String,
    var isFirstKycStatusFetch: Boolean,
    var shouldPollKycStatus: Boolean
) : Parcelable {

    // Overwrites the stored values in place; omitted arguments keep their current value.
    fun update(
        token: String = this.token,
        partner: String = this.partner,
        challengeId: String? = this.challengeId,
        consentId: String = this.consentId,
        isFirstKycStatusFetch: Boolean = this.isFirstKycStatusFetch,
        shouldPollKycStatus: Boolean = this.shouldPollKycStatus
    ) {
        this.token = token
        this.partner = partner
        // challengeId is the one nullable field: passing null clears it, while leaving the
        // argument out keeps the old value.
        this.challengeId = challengeId
        this.consentId = consentId
        this.isFirstKycStatusFetch = isFirstKycStatusFetch
        this.shouldPollKycStatus = shouldPollKycStatus
    }
}

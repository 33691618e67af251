package com.talrirel.consent_sdk.core

import com.talrirel.consent_sdk.core.models.Consent
import com.talrirel.consent_sdk.core.models.ConsentException
import com.talrirel.consent_sdk.core.models.ConsentLevel
import com.talrirel.consent_sdk.core.models.ConsentUpdate.Companion.valueOf
import com.talrirel.consent_sdk.core.models.ConsentUpdateRequest
import com.talrirel.consent_sdk.core.models.MiniAppConsentDetails

/** Where the SDK reads the mini app's consents and saves the user's answers. */
interface ConsentLogicProvider {

    suspend fun fetchMiniAppConsentDetails(): Result<MiniAppConsentDetails>

    suspend fun addOrUpdateConsents(consentUpdateRequest: ConsentUpdateRequest): Result<MiniAppConsentDetails>

    suspend fun getPendingConsents(consentLevel: ConsentLevel, dataId: String?): Result<List<Consent>>

    fun getMiniAppId(): String

    /** Saves the consents with their current values, then calls onSaved or onSaveFailed. */
    suspend fun submitConsents(
        consents: List<Consent>,
        isOptional: Boolean,
        onSaved: () -> Unit,
        onSaveFailed: (ConsentException) -> Unit
    ) {
        addOrUpdateConsents(ConsentUpdateRequest(consents.map { it.valueOf() }))
            .onSuccess { onSaved() }
            .onFailure { onSaveFailed(it as ConsentException) }
    }
}

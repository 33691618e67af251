/*
 * Response model for a user-consent lookup. Each property maps to a snake_case JSON key through
 * SerializedKey, including the pending consents, the policy links and the consent trigger type.
 */
package com.talrirel.miniapp.container.data.model

import unnamed.SerializedKey

data class UserConsentInfoResponse(
    @SerializedKey(name = "is_user_consent_present") val isUserConsentPresent: Boolean,
    @SerializedKey(name = "consent_id") val consentID: String,
    @SerializedKey(name = "pending_consents") val pendingConsents: List<PendingConsent>,
    @SerializedKey(name = "terms_and_conditions_link") val termsAndConditionsLink: String,
    @SerializedKey(name = "privacy_policy_link") val privacyPolicyLink: String,
    @SerializedKey(name = "trigger_consent_type") val triggerConsentType: String
)

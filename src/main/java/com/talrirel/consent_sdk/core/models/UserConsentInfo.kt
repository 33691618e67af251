package com.talrirel.consent_sdk.core.models

import com.google.gson.annotations.SerializedName as FieldName

/**
 * The server's consent state for the user; enum-like fields stay strings until
 * MiniAppConsentDetails.valueOf parses them.
 */
data class UserConsentInfo(

    @field:FieldName("consent_id") val consentId: String,

    @field:FieldName("trigger_consent_type") val triggerConsentType: String,

    @field:FieldName("privacy_policy_link") val privacyPolicyLink: String,

    @field:FieldName("terms_and_conditions_link") val termsAndConditionsLink: String,

    @field:FieldName("is_user_consent_present") val isUserConsentPresent: Boolean,

    @field:FieldName("pending_consents") val pendingConsents: List<PendingConsent>
)

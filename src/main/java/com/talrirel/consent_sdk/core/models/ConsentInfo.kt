package com.talrirel.consent_sdk.core.models

import com.google.gson.annotations.SerializedName as FieldName

/**
 * Data object representing the complete consent information
 */
data class ConsentInfo(
    
    @field:FieldName("trigger_consent_type") val triggerConsentType: TriggerConsentType,
    
    @field:FieldName("privacy_policy_link") val privacyPolicyLink: String,
    
    @field:FieldName("terms_and_conditions_link") val termsAndConditionsLink: String,
    
    @field:FieldName("user_consent_details") val userConsentDetails: List<Consent>?,
    
    @field:FieldName("is_user_consent_created") val isUserConsentCreated: Boolean,
    
    @field:FieldName("consent_filter_type") val consentFilterType: String,
    
    @field:FieldName("consent_profile_id") val consentProfileId: String
)

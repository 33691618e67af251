package com.talrirel.consent_sdk.core.models

import com.google.gson.annotations.SerializedName as FieldName

/**
 * Wrapper holding the user consent information
 */
data class ConsentInfoData(
    
    @field:FieldName("user_consent_info") val userConsentInfo: UserConsentInfo
)

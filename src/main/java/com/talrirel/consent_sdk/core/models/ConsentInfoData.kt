package com.talrirel.consent_sdk.core.models

import unnamed.FieldName

/**
 * Wrapper holding the user consent information
 */
data class ConsentInfoData(
    
    @field:FieldName("user_consent_info") val userConsentInfo: UserConsentInfo
)

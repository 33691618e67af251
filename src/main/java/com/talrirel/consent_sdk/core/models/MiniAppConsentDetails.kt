/*
 * Converts string-typed user consent info into the typed MiniAppConsentDetails model. The valueOf
 * extension reads UserConsentInfo from ConsentInfoData and maps each pending consent to a Consent
 * with enum fields. It wraps the resulting list in a ConsentInfo along with the caller's success
 * flag.
 */
package com.talrirel.consent_sdk.core.models

import com.google.gson.annotations.SerializedName as FieldName

data class MiniAppConsentDetails(
   
    @field:FieldName("data") val data: ConsentInfo,
    
    @field:FieldName("success") val success: Boolean
)  {
    companion object {
        fun ConsentInfoData.valueOf(
            success: Boolean,
        ): MiniAppConsentDetails {
            val consentInfo = this.userConsentInfo
            // Enum valueOf throws IllegalArgumentException unless the string matches a constant
            // name exactly, so one unknown value here or in the loop aborts the whole conversion.
            val triggerConsentType : TriggerConsentType = TriggerConsentType.valueOf(consentInfo.triggerConsentType)
            val consentDetails = ArrayList<Consent>()
            for (consent in consentInfo.pendingConsents) {
                // Every item is marked CONSENT_PENDING and has no icon URL, because PendingConsent
                // carries none.
                val consentItem =
                    Consent(
                        catalogId = consent.catalogId,
                        dataId = consent.dataId,
                        label = consent.label,
                        requirement = ConsentRequirement.valueOf(consent.requirement),
                        consentLevel = ConsentLevel.valueOf(consent.consentLevel),
                        consentType = ConsentType.valueOf(consent.consentType),
                        defaultValue = consent.defaultValue,
                        consentPermissionStatus = ConsentPermissionStatus.CONSENT_PENDING,
                        iconUrl = null
                    )
                consentDetails.add(consentItem)
            }
            // consentFilterType is always empty here. isUserConsentPresent maps to
            // isUserConsentCreated, and consentId maps to consentProfileId.
            return MiniAppConsentDetails(
                data = ConsentInfo(
                    triggerConsentType = triggerConsentType,
                    privacyPolicyLink = consentInfo.privacyPolicyLink,
                    termsAndConditionsLink = consentInfo.termsAndConditionsLink,
                    userConsentDetails = consentDetails,
                    isUserConsentCreated = consentInfo.isUserConsentPresent,
                    consentFilterType = "",
                    consentProfileId = consentInfo.consentId
                ),
                success = success
            )
        }
    }
}

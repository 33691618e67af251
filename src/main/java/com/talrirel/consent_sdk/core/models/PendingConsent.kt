/*
 * Gson model of one pending consent whose requirement, level and type arrive as plain strings.
 * MiniAppConsentDetails.valueOf turns them into enums by exact constant name.
 */
package com.talrirel.consent_sdk.core.models

import com.google.gson.annotations.SerializedName as FieldName

data class PendingConsent(

    @field:FieldName("catalog_id") val catalogId: String,

    @field:FieldName("data_id") val dataId: String,

    @field:FieldName("label") val label: String,

    @field:FieldName("requirement") val requirement: String,

    @field:FieldName("consent_level") val consentLevel: String,

    @field:FieldName("consent_type") val consentType: String,

    @field:FieldName("default_value") val defaultValue: String
)

/*
 * Holds one consent entry as read by Gson, with typed requirement, level and type. The mutable
 * _currentValue lives outside the constructor, so data class equals, hashCode and copy ignore it.
 */
package com.talrirel.consent_sdk.core.models

import com.google.gson.annotations.SerializedName as FieldName

data class Consent(

    @field:FieldName("catalog_id") val catalogId: String,

    @field:FieldName("data_id") val dataId: String,

    @field:FieldName("label") val label: String,

    @field:FieldName("requirement") val requirement: ConsentRequirement,

    @field:FieldName("consent_level") val consentLevel: ConsentLevel,

    @field:FieldName("consent_type") val consentType: ConsentType,

    @field:FieldName("default_value") val defaultValue: String,

    @field:FieldName("consent_permission_status") val consentPermissionStatus: ConsentPermissionStatus?,

    @field:FieldName("icon_url") val iconUrl: String?
) {
    /**
     * Stays null until set. ConsentUpdate.valueOf then falls back to defaultValue, which counts as
     * true only when it equals exactly "true".
     */
    @JvmField
    var _currentValue: Boolean? = null
}

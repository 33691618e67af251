/*
 * Gson maps the seven snake_case JSON keys of one consent entry onto these string fields; Kotlin
 * types them non-null, yet Gson can leave one null when its key is absent.
 */
package com.talrirel.miniapp.container.data.model

import com.google.gson.annotations.SerializedName

data class PendingConsent(
    @SerializedName("catalog_id") val catalogID: String,
    @SerializedName("data_id") val dataID: String,
    @SerializedName("label") val label: String,
    @SerializedName("requirement") val requirement: String,
    @SerializedName("consent_level") val consentLevel: String,
    @SerializedName("consent_type") val consentType: String,
    @SerializedName("default_value") val defaultValue: String
)

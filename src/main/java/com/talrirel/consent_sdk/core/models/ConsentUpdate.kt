package com.talrirel.consent_sdk.core.models

import com.google.gson.annotations.SerializedName as FieldName

/**
 * One catalogId/value pair per consent sent back when the user submits.
 */
data class ConsentUpdate(

    @field:FieldName("catalog_id") val catalogId: String,

    @field:FieldName("value") val value: Boolean
) {
    companion object {
        // Uses the current value if set, otherwise the default value
        fun Consent.valueOf(): ConsentUpdate = ConsentUpdate(
            this.catalogId,
            this._currentValue ?: (this.defaultValue == "true")
        )
    }
}

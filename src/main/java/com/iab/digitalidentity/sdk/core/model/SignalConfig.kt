/*
 * Pairs validation settings with a validation status read from JSON; each defaults to a newly
 * built instance.
 */
package com.iab.digitalidentity.sdk.core.model

import com.google.gson.annotations.SerializedName

data class SignalConfig(
    @SerializedName("validations") val validations: ValidationConfig = ValidationConfig(),
    @SerializedName("status") val status: ValidationStatus = ValidationStatus(),
)

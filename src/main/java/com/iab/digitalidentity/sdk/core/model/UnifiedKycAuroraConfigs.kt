/*
 * Carries Aurora on/off switches and a parameter object read from JSON, whose keys differ from the
 * property names, so renaming a property must keep its SerializedName value.
 */
package com.iab.digitalidentity.sdk.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every switch defaults to true except the blink check, and the parameters default to
 * OjoSdkAuroraParameters.defaultAuroraParameters.
 */
data class UnifiedKycAuroraConfigs(
    @SerializedName("auroraEnabled") val isAuroraEnabled: Boolean = true,
    @SerializedName("dottedContourEnabled") val isAuroraDottedContourEnabled: Boolean = true,
    @SerializedName("blinkCheckEnabled") val isBlinkCheckEnabled: Boolean = false,
    @SerializedName("livenessCheckEnabled") val isLivenessCheckEnabled: Boolean = true,
    @SerializedName("warningEnabled") val isWarningEnabled: Boolean = true,
    @SerializedName("ojoParams") val auroraParameters: OjoSdkAuroraParameters = OjoSdkAuroraParameters.defaultAuroraParameters,
)

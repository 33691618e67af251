/*
 * Holds the unified KYC settings that Gson reads from JSON, and maps each short JSON key to a
 * Kotlin property with a fallback value.
 */
package com.iab.digitalidentity.sdk.core.model

import com.google.gson.annotations.SerializedName as SerialKey

/**
 * Every parameter has a default, so Kotlin also creates a no-argument constructor, and keys
 * missing from the JSON keep the values given here.
 */
data class UnifiedKycConfigs(

    @SerialKey("variant") val variantName: String = "",

    @SerialKey("fr_challenge") val frChallenge: FRChallengeConfigs = FRChallengeConfigs(),

    @SerialKey("captureWindow") val captureWindow: Int = 3,

    @SerialKey("selfieAutoCapTO") val selfieAutoCaptureTimeOut: Int = 50,
    @SerialKey("selfieAuroraAutoCapTO") val selfieAuroraAutoCaptureTimeOut: Int = 30,
    @SerialKey("ktpAutoCapTO") val ktpAutoCaptureTimeOut: Int = 30,

    @SerialKey("uploadSelfieSecondImage") val uploadSelfieSecondImageEnabled: Boolean = true,
    @SerialKey("uploadSelfieSwitchImage") val uploadSelfieSwitchImageEnabled: Boolean = true,
)

/*
 * Groups the face-tracking switch, the KTP and selfie SDK parameters and an optional variant
 * string. When a key is missing, face tracking stays on and the parameters come from
 * OjoSdkParameters' default KTP and selfie sets.
 */
package com.iab.digitalidentity.sdk.core.model

import com.google.gson.annotations.SerializedName

data class OjoExperimentConfig(
    @SerializedName("face_tracking_enabled")
    val isFaceTrackingEnabled: Boolean = true,
    @SerializedName("ktp_param")
    val ktpParameters: OjoSdkParameters = OjoSdkParameters.getDefaultKtpParameters(),
    @SerializedName("selfie_param")
    val selfieParameters: OjoSdkParameters = OjoSdkParameters.getDefaultSelfieParameters(),
    @SerializedName("aurora_configs")
    val auroraConfigVariant: String? = null
)

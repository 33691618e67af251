/*
 * Collects the camera capture settings that Gson parses from one JSON object, with nested objects
 * for image quality, zero click, image, data capture and best frame. Every parameter has a
 * default, so Kotlin generates a no-argument constructor, and any key missing from the JSON keeps
 * its default.
 */
package com.iab.digitalidentity.sdk.core.model

import com.google.gson.annotations.SerializedName

data class GoPayPlusCameraConfig(
    @SerializedName("variant_name") val variantName: String = "",
    @SerializedName("is_debug_mode_enabled") val isDebugModeEnabled: Boolean = false,
    @SerializedName("ed_window") val edWindow: Int = 0,
    @SerializedName("image_quality") val imageQualityConfig: GoPayPlusImageQualityConfig = GoPayPlusImageQualityConfig(),
    @SerializedName("zero_click") val zeroClick: ZeroClickConfigs = ZeroClickConfigs(),
    @SerializedName("image_configs") val imageConfigs: ImageConfigs = ImageConfigs(),
    @SerializedName("data_capture") val dataCapture: DataCaptureConfig = DataCaptureConfig(),
    @SerializedName("release_kyc_dvn_experiment_v4") val dvnExperimentConfigKey: String = "",
    @SerializedName("best_frame") val bestFrameConfig: BestFrameConfig = BestFrameConfig()
)

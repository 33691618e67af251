package com.iab.digitalidentity.sdk.core.model

import unnamed.getKeyListener as SerializedName

/**
 * Every field has a default, so a missing or partial config payload still deserializes to usable
 * values.
 */
data class GoPayPlusCameraConfig(
    @SerializedName(ICustomTabsCallbackStub = "variant_name") val variantName: String = "",
    @SerializedName(ICustomTabsCallbackStub = "is_debug_mode_enabled") val isDebugModeEnabled: Boolean = false,
    @SerializedName(ICustomTabsCallbackStub = "ed_window") val edWindow: Int = 0,
    @SerializedName(ICustomTabsCallbackStub = "image_quality") val imageQualityConfig: GoPayPlusImageQualityConfig = GoPayPlusImageQualityConfig(),
    @SerializedName(ICustomTabsCallbackStub = "zero_click") val zeroClick: ZeroClickConfigs = ZeroClickConfigs(),
    @SerializedName(ICustomTabsCallbackStub = "image_configs") val imageConfigs: ImageConfigs = ImageConfigs(),
    @SerializedName(ICustomTabsCallbackStub = "data_capture") val dataCapture: DataCaptureConfig = DataCaptureConfig(),
    @SerializedName(ICustomTabsCallbackStub = "release_kyc_dvn_experiment_v4") val dvnExperimentConfigKey: String = "",
    @SerializedName(ICustomTabsCallbackStub = "best_frame") val bestFrameConfig: BestFrameConfig = BestFrameConfig()
)

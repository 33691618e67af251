package com.iab.digitalidentity.sdk.core.model

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * Config parameters for the best frame selection module.
 */
data class BestFrameConfig(
    @field:FieldKey("quality") val quality: Int = 100,
    @field:FieldKey("debug") val isDebugMode: Boolean = false,
    @field:FieldKey("retry") val retryLimit: Int = 2
)

/*
 * Describes a unified KYC widget parsed by Gson, with its variant name, an enabled flag and its
 * in-progress status settings.
 */
package com.iab.digitalidentity.sdk.core.model

import com.google.gson.annotations.SerializedName as SerialKey

/**
 * The defaults leave the widget disabled when the JSON has no is_enabled key.
 */
data class UnifiedKycWidget(
    @SerialKey("variant_name") val variant: String = "",
    @SerialKey("is_enabled") val isEnabled: Boolean = false,
    @SerialKey("inprogress") val widgetStatusConfigs: KycWidgetStatusConfig = KycWidgetStatusConfig(),
)

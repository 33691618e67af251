package com.iab.digitalidentity.sdk.core.model

import unnamed.FieldKey

/**
 * Group of config entries about the approved screen widget.
 */
data class ApprovedScreenWidgetConfig constructor(
    @field:FieldKey("en") val en: WidgetLocalisation = WidgetLocalisation(),
    @field:FieldKey("id") val id: WidgetLocalisation = WidgetLocalisation(),
    @field:FieldKey("android_deeplink") val deeplink: String = "",
    @field:FieldKey("enabled") val isEnabled: Boolean = false
)

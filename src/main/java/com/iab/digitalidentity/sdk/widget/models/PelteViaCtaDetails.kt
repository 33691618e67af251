package com.iab.digitalidentity.sdk.widget.models

data class PelteViaCtaDetails(
    val ctaText: String,
    val actionType: PelteViaWidgetCtaType
)

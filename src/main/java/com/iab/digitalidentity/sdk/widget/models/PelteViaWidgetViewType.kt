package com.iab.digitalidentity.sdk.widget.models

/**
 * The broad kind of content shown, coarser than PelteViaWidgetType.
 */
enum class PelteViaWidgetViewType {
    LOADING,
    KYC_STATE_VIEW,
    ERROR,
}

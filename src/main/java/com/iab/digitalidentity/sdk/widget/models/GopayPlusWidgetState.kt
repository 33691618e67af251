/*
 * Bundles widget view data with polling settings, defaulting to no polling and interval -1.
 */
package com.iab.digitalidentity.sdk.widget.models

data class GopayPlusWidgetState(
    val viewData: GopayPlusWidgetView,
    val isPollingNeeded: Boolean = false,
    val pollingInterval: Long = -1L
)

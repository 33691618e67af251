/*
 * Holds one widget snapshot: the view, a nullable KYC status, a nullable rejection code, and
 * whether polling should start.
 */
package com.iab.digitalidentity.sdk.widget.models

import unnamed.CancellationSignalProvider1

data class PelteViaWidgetState(
    val view: PelteViaWidgetView,
    val kycStatus: CancellationSignalProvider1?,
    val rejectionReasonCode: String?,
    internal val initiatePolling: Boolean = false,
    internal val widgetType: PelteViaWidgetType,
)

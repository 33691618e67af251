/*
 * Wraps an Android View with its widget view type, defaulting to KYC_STATE_VIEW.
 */
package com.iab.digitalidentity.sdk.widget.models

import android.view.View

data class GopayPlusWidgetView (
  val view: View,
  val viewType: PelteViaWidgetViewType = PelteViaWidgetViewType.KYC_STATE_VIEW
)

/*
 * Pairs an optional Android view with its coarse view type and an optional call-to-action.
 */
package com.iab.digitalidentity.sdk.widget.models

import android.view.View

data class PelteViaWidgetView(
    val view: View?,
    val viewType: PelteViaWidgetViewType,
    val cta: PelteViaCtaDetails?,
)

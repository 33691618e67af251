/*
 * Lists the two kinds of call-to-action a widget can launch.
 */
package com.iab.digitalidentity.sdk.widget.models

enum class PelteViaWidgetCtaType {
    LAUNCH_HELP,
    LAUNCH_KYC
}

/*
 * Names the actions a widget call-to-action button can trigger.
 */
package com.iab.digitalidentity.sdk.widget.models

enum class GopayPlusWidgetCtaType {
  RETRY_KYC,
  RETRY_UPLOAD,
  GUIDELINE,
  OK_GOT_IT,
  HELP
}

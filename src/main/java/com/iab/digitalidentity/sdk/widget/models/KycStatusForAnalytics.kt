package com.iab.digitalidentity.sdk.widget.models

/**
 * These are the widget KYC states reported to analytics.
 */
enum class KycStatusForAnalytics {
  UPLOADING, EDD_TRIGGER, PENDING_TIMER, PENDING_TIMER_EXHAUSTED, FAILURE, SUCCESS
}

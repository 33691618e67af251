/*
 * Enumerates every state a widget can be in, from loading and errors to approval outcomes.
 */
package com.iab.digitalidentity.sdk.widget.models

enum class PelteViaWidgetType {
    AWAITING_IDENTITY_APPROVAL,
    AWAITING_PARTNER_APPROVAL,
    IDENTITY_REJECTED,
    PARTNER_REJECTED,
    APPROVED,
    DEFAULT,
    RESUME,
    UPLOAD_FAILED,
    NETWORK_ERROR,
    SERVER_ERROR,
    LOADING,
}

/*
 * Lists the eligibility outcomes that a unified KYC check can report.
 */
package com.iab.digitalidentity.sdk.core.model

enum class UnifiedKycEligibilityStatus {
    PELTEVIA_BLOCKED,
    PARTNER_BLOCKED,
    NON_PROGRESSIVE_ELIGIBLE,
    PROGRESSIVE_ELIGIBLE,
    APPROVED,
    AWAITING_APPROVAL,
    FORMS_NEEDED,
}

/*
 * Names the two unified KYC flows, progressive and non-progressive.
 */
package com.iab.digitalidentity.sdk.core.model

enum class UnifiedKycFlowType {
    PROGRESSIVE, NON_PROGRESSIVE
}

/*
 * Holds a verification status with its correlation and submission ids, plus extra data that may be
 * null.
 */
package com.iab.digitalidentity.sdk.core.model

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData

data class DocumentVerificationResult(
    val correlationId: String,
    val status: DocumentVerificationResultStatus,
    val submissionId: String,
    val extra: DigitalIdentityExtraData? = null
)

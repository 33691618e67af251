/*
 * Lists the three outcomes a document verification result can report.
 */
package com.iab.digitalidentity.sdk.core.model

enum class DocumentVerificationResultStatus {
    COMPLETED,
    ERROR,
    NOT_COMPLETED
}

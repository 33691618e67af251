/*
 * Names the flows a capture can run under; KycImageCaptureDataModel carries one in its flow field.
 */
package com.iab.digitalidentity.sdk.core.model

enum class PelteViaFlow {
    KTP_SCAN,
    STANDALONE_LIVENESS,
    FACE_VERIFICATION,
    STANDALONE_IDENTITY_VERIFICATION,
    KYC,
    CHALLENGE,
    GOPAY_ID_KYC,
    CAPTURE_IMAGE
}

package unnamed

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData

/**
 * Result of the identity check flow: how the flow ended and, once documents were submitted, the
 * submission and its status.
 */
data class KycSubmissionResult(
    val flowResult: CaptureResult,
    val submissionId: String? = null,
    val status: String? = null,
    val extraData: DigitalIdentityExtraData? = null
)

/*
 * A SubmissionResult failure carrying the KYC API error type and an optional, private response
 * error.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

data class SubmissionError(
    val errorType: KycApiErrorType,
    private var error: UnifiedKycResponse.Error?
) : SubmissionResult()

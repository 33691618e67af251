/*
 * SubmissionError case that carries only an ApiErrorType, printed under the SubmissionErrorV2
 * name.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.ApiErrorType

data class TechnicalError(
    val errorType: ApiErrorType
) : SubmissionError() {
    override fun toString(): String = "SubmissionErrorV2(errorType=$errorType)"
}

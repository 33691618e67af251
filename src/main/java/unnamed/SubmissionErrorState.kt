/*
 * Submission UI error state with an API error type and an optional cause.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.ApiErrorType

data class SubmissionErrorState(
    val errorType: ApiErrorType,
    val error: Throwable? = null,
) : UserSubmissionUiState()

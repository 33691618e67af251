/*
 * Failure state for creating a challenge: an API error type and an optional cause.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.ApiErrorType

data class CreateChallengeErrorState(
    val errorType: ApiErrorType,
    val error: Throwable? = null,
) : CreateChallengeState()

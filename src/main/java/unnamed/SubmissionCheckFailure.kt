/*
 * Navigator event carrying the failed API's key and its error type.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.ApiErrorType

data class SubmissionCheckFailure(
    val apiKey: ApiKey,
    val apiError: ApiErrorType
) : NavigatorEvent()

/*
 * Runs one suspending API request and turns its outcome into analytics events and one of three
 * callbacks. The start event and the request run inside runCatching. A response with success true
 * that passes the filter reaches onSuccess. An unsuccessful response or a thrown exception is
 * mapped through ErrorMapper to an ApiErrorType and sent to onError with an error event. If
 * ErrorMapper says to skip that error, the call is logged as a success and onComplete runs
 * instead.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.exception.IncorrectBaseUrlException
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import java.io.IOException
import retrofit2.HttpException

internal class ApiCallExecutor(
    private val analytics: KycAnalytics
) : ApiExecutor {

    /**
     * A null filter accepts every successful response. A skipped error calls onComplete and never
     * onSuccess.
     */
    @Throws(IOException::class)
    suspend fun execute(
        params: ApiCallParams,
        request: suspend () -> UnifiedKycResponse.PelteViaResponse,
        filter: ((UnifiedKycResponse.PelteViaResponse) -> Boolean)?,
        onSuccess: suspend (data: Any?) -> Unit,
        onComplete: suspend () -> Unit,
        onError: ApiErrorCallback,
    ) {
        // Only the start event and the request are guarded; failures in the handlers propagate.
        runCatching {
            analytics.logApiStart(params.name, params.category, params.tag, params.detail, params.extra)
            request()
        }.onSuccess { result ->
            if (result.success == true && filter?.invoke(result) != false) {
                val data = result.data
                var category = params.category
                var tag = params.tag
                // For config data, the partner replaces both category and tag in the success
                // event, with an empty string when partner is null. The start event keeps the
                // original values.
                if (data is UnifiedKycResponse.PelteViaConfigData) {
                    category = data.partner.orEmpty()
                    tag = data.partner.orEmpty()
                }
                analytics.logApiSuccess(params.name, category, tag, params.detail, params.extra)
                onSuccess(data)
            } else {
                AppLogger.log("API call '${params.name}' returned unsuccessful response.", "ApiCallExecutor")
                // Only the first error is considered; it is null when errors is null or empty.
                val apiError = result.errors?.firstOrNull()
                val apiErrorType = if (ErrorMapper.shouldSkipError(apiError, params.name)) {
                    null
                } else {
                    // The status is 200 because the body came back as an HTTP success. A missing
                    // error code becomes "-1".
                    ApiErrorType.NonRetryableError(
                        200,
                        apiError?.code ?: "-1",
                        ErrorMapper.describe(apiError, Throwable("Non retryable error from success response")),
                        null
                    )
                }
                if (apiErrorType != null) {
                    val (code, message) = ErrorMapper.toCodeAndMessage(apiErrorType)
                    analytics.logApiError(params.name, params.category, params.tag, params.detail, params.extra, code.toString(), message)
                    // No throwable is passed, since nothing was thrown.
                    onError.invoke(apiErrorType, null)
                } else {
                    // A skipped error counts as a completed call.
                    analytics.logApiSuccess(params.name, params.category, params.tag, params.detail, params.extra)
                    onComplete()
                }
            }
        }.onFailure { e ->
            AppLogger.log("API call '${params.name}' failed with exception: ${e.message}", "ApiCallExecutor")
            // The branches are tried in order, so IncorrectBaseUrlException is matched before the
            // IOException branch.
            val apiErrorType =
                    when (e) {
                        is IncorrectBaseUrlException ->
                            ApiErrorType.Undefined(e.toString(), ErrorMapper.isRetryable(e))
                        is IOException -> ApiErrorType.NetworkError(e.toString())
                        is HttpException -> {
                            // This is null when there is no response or no error body; orEmpty
                            // then hands the parser an empty string.
                            val body = e.response()?.errorBody()?.string()
                            val errorResponse = ErrorMapper.parseErrorResponse(body.orEmpty())
                            val apiError = errorResponse?.errors?.firstOrNull()
                            if (ErrorMapper.shouldSkipError(apiError, params.name)) {
                                null
                            } else {
                                val code = e.code()
                                // Any 5xx is retryable; for example 503 gives RetryableError(503,
                                // first error code or "-1", ...), while 404 gives
                                // NonRetryableError.
                                if (code in 500..599) {
                                    ApiErrorType.RetryableError(
                                        e.code(),
                                        apiError?.code ?: "-1",
                                        ErrorMapper.describe(apiError, e),
                                        apiError?.details
                                    )
                                } else {
                                    ApiErrorType.NonRetryableError(
                                        e.code(),
                                        apiError?.code ?: "-1",
                                        ErrorMapper.describe(apiError, e),
                                        apiError?.details
                                    )
                                }
                            }
                        }
                        else -> {
                            // Any other exception becomes Undefined, and ErrorMapper decides
                            // whether it is retryable.
                            ApiErrorType.Undefined(e.toString(), ErrorMapper.isRetryable(e))
                        }
                    }

            if (apiErrorType != null) {
                val (code, message) = ErrorMapper.toCodeAndMessage(apiErrorType)
                analytics.logApiError(params.name, params.category, params.tag, params.detail, params.extra, code.toString(), message)
                // Unlike the response path, the original exception is passed along here.
                onError.invoke(apiErrorType, e)
            } else {
                // A skipped HTTP error is reported like a completed call.
                analytics.logApiSuccess(params.name, params.category, params.tag, params.detail, params.extra)
                onComplete()
            }
        }
    }
}

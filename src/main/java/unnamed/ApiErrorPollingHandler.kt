package unnamed

import com.iab.digitalidentity.sdk.core.network.ApiErrorType

internal class ApiErrorPollingHandler(
    private val retryEnabled: Boolean,
    private val retryExhausted: Boolean,
    private val lambda: ApiStatusViewModel
) {

    /**
     * Waits for the polling interval and refreshes the status when [type] is
     * retryable and retrying is still allowed; otherwise reports the error.
     */
    suspend operator fun invoke(type: ApiErrorType, throwable: Throwable) {
        // Polls again only when the error is retryable, retrying is enabled and retries are not
        // exhausted. In every other case the error goes to onApiError.
        if (type.retryable
            && retryEnabled
            && !retryExhausted
        ) {
            // Waits one configured interval before the status is refreshed.
            lambda.pollingConfig.value.intervalMillis().let {
                Delays.suspendFor(it)
            }
            lambda.refreshStatus(false, true)
            return
        } else {
            lambda.onApiError(ApiCallStage.API_STATUS_POLLING, type)
        }
    }
}

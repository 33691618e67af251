package unnamed

import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import kotlinx.coroutines.delay

/**
 * Handles a KYC plus status error:
 * - If the error is retryable, documents are present and this is not a retry yet,
 *   waits for the configured delay and reloads
 * - Otherwise reports the error as an API_KYC_PLUS_STATUS event
 */
class CameraAvailabilityCheck(
    private val hasDocuments: Boolean,
    private val isRetry: Boolean,
    private val viewModel: KycViewModel,
) {
    /**
     * Only a retryable error with documents present on a first attempt leads to a delayed reload;
     * every other case reports the error.
     */
    suspend operator fun invoke(statusError: ApiErrorType, cause: Throwable) {
        when {
            statusError.isRetryable -> when {
                // A retry never triggers another reload, which bounds the retry to one attempt.
                hasDocuments && !isRetry -> {
                    val delay = viewModel.delayProvider.value.getDelay()
                    delay(delay)
                    // Reload skips the SLIK step and validates the user again.
                    viewModel.reload(showSlik = false, validateUser = true)
                }
                else -> viewModel.showEvent(KycEvent.API_KYC_PLUS_STATUS, statusError)
            }
            else -> viewModel.showEvent(KycEvent.API_KYC_PLUS_STATUS, statusError)
        }
    }
}

/*
 * UI error state that carries the error type, an API key and whether a retry is allowed.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.KycApiErrorType

data class ErrorState(val errorType: KycApiErrorType, val apiKey: ApiKey, val retryable: Boolean
) : KycUiState() {

    /**
     * Combines the fields as (apiKey + errorType * 31) * 31, then adds 1 when retryable and 0
     * otherwise.
     */
    override fun hashCode(): Int {
        return (apiKey.hashCode() + errorType.hashCode() * 31) * 31 + if (retryable) 1 else 0
    }
}

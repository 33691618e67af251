/*
 * Navigation event that carries an API key together with an API error type.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.ApiErrorType

data class ConfigLoadFailure(val apiKey: ApiKey, val apiError: ApiErrorType) :
    NavigationEvent()

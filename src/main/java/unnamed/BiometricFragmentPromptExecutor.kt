/*
 * Carries a consent-data failure: the API error type plus an error body that may be null. toString
 * prints these under the name GetConsentDataError.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

data class BiometricFragmentPromptExecutor(
	val errorType: KycApiErrorType,
	val error: UnifiedKycResponse.Error?
) : canAuthenticateCompat() {

	override fun toString(): String = "GetConsentDataError(errorType=$errorType, error=$error)"

}

/*
 * Holds state for a consent step: three repositories built by isTkq1Build from toolbar, the
 * selected document fields, and consent LiveData. asInterface handles two events by posting a
 * state and launching a coroutine in viewModelScope. The companion launches a submission and maps
 * ConsentData to ConsentDataUiModel.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.iab.digitalidentity.sdk.consent.ConsentDataUiModel
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

class BiometricFragment7(
	val deps: getInitialActivityHeightPx,
	toolbar: Toolbar3
) : getTorchState() {

	val sessionId: createSessionId = Toolbar3.IPostMessageServiceStub()
	val kycRepository: isAffectedOnePlusDevices<Any?> = isTkq1Build(canAuthenticateWithFingerprintOrUnknownBiometric(toolbar))
	val authenticationRepository: isAffectedOnePlusDevices<Any?> = isTkq1Build(BiometricManagerApi29Impl(toolbar))
	val grantRepository: isAffectedOnePlusDevices<Any?> = isTkq1Build(canAuthenticateWithFingerprint(toolbar))
	/**
	 * These fields start empty. The document name feeds the consent-data call, and the submission
	 * key is copied into ConsentDataUiModel.
	 */
	var selectedIdUrlKycDocumentId = ""
	var selectedIdUrlKycDocumentName = ""
	var selectedIdUrlKycSubmissionKey = ""
	var selectedIdUrlKycReference = ""
	val mutableConsentState = MutableLiveData<Any?>()
	/**
	 * consentState refers to the same MutableLiveData object as mutableConsentState.
	 */
	val consentState: MutableLiveData<Any?> = mutableConsentState

	override fun asInterface(event: setMenuUiListener) {
		// Events other than the two handled here are ignored.
		when (event) {
			setMenuUiListener.API_GET_CONSENT_DATA -> {
				// The state is posted before the coroutine is launched, so observers are notified
				// when the request starts.
				mutableConsentState.postValue(BiometricFragmentShowPromptForAuthenticationRunnable.asBinder)
				(kycRepository.value as getFingerprintManager).valueOf("GetPelteViaConsent", selectedIdUrlKycDocumentName, null, null, null)
				CameraEffectOutputOptions.asInterface(
					viewModelScope,
					null,
					null,
					canAuthenticateWithStrongBiometricOnApi29(this, null),
					3
				)
			}
			setMenuUiListener.API_SUBMIT_CONSENT -> {
				mutableConsentState.postValue(BiometricFragmentStopDelayingPromptRunnable.asInterface)
				CameraEffectOutputOptions.asInterface(
					viewModelScope,
					null,
					null,
					canAuthenticateWithWeakBiometricOnApi29(this, null),
					3
				)
			}
			else -> {}
		}
	}

	companion object {

		@JvmStatic
		fun ICustomTabsCallbackStub(uiModel: BiometricFragment7, idNumber: String, maritalStatus: Int, livingAddress: String) {
			// Unlike the event handlers, this launch passes deps.values and carries the entered
			// form values into getCanAuthenticateWithCryptoMethod.
			CameraEffectOutputOptions.asInterface(
				uiModel.viewModelScope,
				uiModel.deps.values,
				null,
				getCanAuthenticateWithCryptoMethod(uiModel, idNumber, maritalStatus, livingAddress, null),
				2
			)
		}

		@JvmStatic
		fun values(uiModel: BiometricFragment7, consentData: UnifiedKycResponse.ConsentData): ConsentDataUiModel {
			// An absent URL entry or a null c() gives an empty string. The same applies to
			// PRIVACY_POLICY below.
			val termsAndConditionsUrl = consentData.urls.firstOrNull { it.b() == "TERMS_AND_CONDITIONS" }?.c().orEmpty()
			val privacyPolicyUrl = consentData.urls.firstOrNull { it.b() == "PRIVACY_POLICY" }?.c().orEmpty()
			// The masked name falls back to an empty string when userIdentityData or maskedName is
			// null.
			return ConsentDataUiModel(
				consentData.state,
				uiModel.selectedIdUrlKycSubmissionKey,
				consentData.userIdentityData?.maskedName ?: "",
				termsAndConditionsUrl,
				privacyPolicyUrl
			)
		}

	}

}

/*
 * Launches BiometricFragment1 in the view model's scope. It then sets promptStrict.asInterface to
 * true and starts the activity built from the selected identity method and the text of
 * initCookiePromptCustomListener.valueOf.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ui.MediaSessionCompatResultReceiverWrapper
import ui.setWebViewConfig

class BiometricFragment9(
	private val promptStrict: MediaSessionCompatResultReceiverWrapper,
	private val initCookiePromptCustomListener: populateSurfaceToStreamUseCaseMapping,
	private val selectedIdentityMethod: String
) : Function0<Unit> {

	override fun invoke() {
		// The cast requires onConnected to hold a BiometricFragment7; any other value throws
		// ClassCastException.
		val drawableFragment = promptStrict.onConnected.value as BiometricFragment7
		CameraEffectOutputOptions.asInterface(
			drawableFragment.viewModelScope,
			drawableFragment.deps.values,
			null,
			BiometricFragment1(drawableFragment, null),
			2
		)
		val totp = initCookiePromptCustomListener.valueOf.toString()
		val identityMethod = selectedIdentityMethod
		promptStrict.asInterface = true
		promptStrict.startActivity(setWebViewConfig.valueOf.asBinder(promptStrict, identityMethod, totp))
	}

}

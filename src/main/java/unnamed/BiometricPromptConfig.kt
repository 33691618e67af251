/*
 * Holds a retry count, a mutable label and an error message that defaults to PRODUCTION; toString
 * prints all three.
 */
package unnamed

data class BiometricPromptConfig(
	val retryCount: Int,
	var label: String = "",
	val errorMessage: FingerprintErrorMessage = FingerprintErrorMessage.PRODUCTION
) {
	override fun toString(): String =
		"authenticateWithBiometricPrompt(values=$retryCount, valueOf=$label, ICustomTabsCallbackStub=$errorMessage)"
}

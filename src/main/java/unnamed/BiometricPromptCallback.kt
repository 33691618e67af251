/*
 * Adapts the biometrics collector's result callback: each result is passed unchanged, with the
 * stored activity and the success and error callbacks, to the static
 * KycBaseActivity.handleBiometricsResult.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class BiometricPromptCallback(
    private val activity: KycBaseActivity,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit
) : (BiometricsCollector.BiometricsCollectResult) -> Unit {
    override fun invoke(results: BiometricsCollector.BiometricsCollectResult) {
        KycBaseActivity.handleBiometricsResult(
            activity,
            results,
            onSuccess,
            onError
        )
    }
}

/*
 * Adapts a two-string callback into a consent call that uses only the stored flow and consent
 * data.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse.ConsentData

/**
 * Callback that hands the consent data on to [ConsentFlow.NotEnoughSpace]
 */
class ConsentCallback(
    private val onStartCameraSelfie: ConsentFlow.NotEnoughSpace,
    private val consentScreenData: ConsentData
) : Function2<String, String, Unit> {
    
    override fun invoke(countryCode: String, documentType: String) {
        // Both arguments are ignored, and the third argument passed is always false.
        ConsentFlow.NotEnoughSpace.handleConsent(onStartCameraSelfie, consentScreenData, false)
    }
}

/*
 * A two-string callback that submits the consent data for the screen through
 * KycConsentScreen.submitConsent, passing false as its flag.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import verification.KycConsentScreen

class ConsentFlowCallback(
    private val screen: KycConsentScreen,
    private val consentData: UnifiedKycResponse.ConsentData,
) : (String, String) -> Unit {
    override fun invoke(flowType: String, flowSubType: String) {
        KycConsentScreen.submitConsent(screen, consentData, false)
    }
}

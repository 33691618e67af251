/*
 * Ignores both string arguments and always tells the activity to proceed with the consent data
 * given at construction, passing true.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import ui.GoPayIDKYCActivity

class ConsentDataCallback(
    private val activity: GoPayIDKYCActivity,
    private val consentData: UnifiedKycResponse.ConsentData
) : (String, String) -> Unit {
    override fun invoke(consentType: String, consentStatus: String) {
        activity.proceedWithConsent(consentData, true)
    }
}

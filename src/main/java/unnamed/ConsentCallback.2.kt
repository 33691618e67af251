/*
 * Two-argument callback that ignores both strings and submits the held consent data to the
 * activity, with the flag passed as true.
 */
package unnamed

import kyc.KycActivity
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

class ConsentCallback(private val space: KycActivity,
                      private val data: UnifiedKycResponse.ConsentData,
) : (String, String) -> Unit {
    override fun invoke(first: String, second: String) {
        space.submitConsent(data, true)
    }
}

/*
 * Accepts a PelteViaResponse only when success is true; both false and null give false.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

object KycSuccessCheck : Function1<UnifiedKycResponse.PelteViaResponse, Boolean> {
    override fun invoke(response: UnifiedKycResponse.PelteViaResponse): Boolean {
        return response.success == true
    }
}

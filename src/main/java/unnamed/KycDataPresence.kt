package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

/**
 * Predicate that is true only when the response carries data. The instance is one shared,
 * stateless copy.
 */
class KycDataPresence : (UnifiedKycResponse.PelteViaResponse) -> Boolean {
    override fun invoke(response: UnifiedKycResponse.PelteViaResponse): Boolean =
        response.data != null

    companion object {
        val instance: (UnifiedKycResponse.PelteViaResponse) -> Boolean = KycDataPresence()
    }
}

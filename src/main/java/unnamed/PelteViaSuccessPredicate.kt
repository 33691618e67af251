/*
 * Accepts a PelteVia response only when its success field equals true, so any other value fails
 * the check.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

object PelteViaSuccessPredicate : (UnifiedKycResponse.PelteViaResponse) -> Boolean {
    override fun invoke(it: UnifiedKycResponse.PelteViaResponse): Boolean {
        return it.success == true
    }
}

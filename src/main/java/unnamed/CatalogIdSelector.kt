/*
 * A singleton function that maps a Consent to its catalogId, typed as Any?.
 */
package unnamed

import com.talrirel.consent_sdk.core.models.Consent

object CatalogIdSelector : (Consent) -> Any? {
    override fun invoke(consent: Consent): Any? {
        return consent.catalogId
    }

}

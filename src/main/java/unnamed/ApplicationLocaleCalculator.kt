/*
 * Declares a calculator configured with a request, string-keyed locale entries, an enabled flag,
 * identifiers per issuer namespace and an action, which then answers whether a document type and
 * namespace carry an attribute.
 */
package unnamed

import kotlin.Pair

interface ApplicationLocaleCalculator {

    fun setRequest(request: LocaleRequest)

    fun addEntries(
        issuerLocale: Pair<String, LocaleEntry>,
        vararg additionalLocales: Pair<String, LocaleEntry>
    )

    fun setEnabled(enabled: Boolean)

    fun addIdentifiers(
        issuerNamespace: String,
        vararg identifiers: String
    )

    fun setAction(action: LocaleAction)

    fun hasAttribute(
        documentType: DocumentType,
        issuerNamespace: String,
        attribute: LocaleEntry
    ): Boolean
}

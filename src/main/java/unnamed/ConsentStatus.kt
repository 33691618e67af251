/*
 * Two consent states, each carrying its own name as a string value.
 */
package unnamed

enum class ConsentStatus(@JvmField val value: String) {
    CONSENT_ACCEPTED("CONSENT_ACCEPTED"),
    CONSENT_PENDING("CONSENT_PENDING");
}

/*
 * Turns a list of consents plus extra fields into one analytics event and passes it to the
 * listener, if one is set. reportEvent sorts the consents into mandatory and optional groups,
 * joins each group's labels with commas and builds the event map. reportLoadFailed reuses
 * reportEvent with no consents and only an optional error message.
 */
package unnamed

import com.talrirel.consent_sdk.analytics.ConsentSDKAnalyticsListener
import com.talrirel.consent_sdk.core.models.Consent

class ConsentEventReporter(private val appInfoProvider: MiniAppInfoProvider, private val listener: ConsentSDKAnalyticsListener?) {


    fun reportEvent(
        name: String,
        list: List<Consent>,
        map: Map<String, Any>
    ) {
        // Any requirement whose value differs from MANDATORY's value counts as optional.
        val mandatoryConsents =
            list.filter { it.requirement.value == ConsentRequirement.MANDATORY.value }
        val optionalConsents =
            list.filter { it.requirement.value != ConsentRequirement.MANDATORY.value }
        val miniAppId = appInfoProvider.getMiniAppId()
        val mandatoryCodes = mandatoryConsents.joinToString(",", transform = MandatoryConsentLabel.INSTANCE)
        val optionalCodes = optionalConsents.joinToString(",", transform = OptionalConsentLabel.INSTANCE)

        listener?.let {
            val eventMap = buildMap<String, Any> {
                putAll(
                    mapOf(
                        "app_id" to miniAppId,
                        "miniAppType" to "webkit-mac"
                    )
                )

                // An empty group joins to an empty string, so its key is left out of the event.
                if(mandatoryCodes.isNotEmpty()) {
                    put("mandatory", mandatoryCodes)
                }

                if(optionalCodes.isNotEmpty()) {
                    put("optional", optionalCodes)
                }

                // Empty strings, collections and maps are left out of the event
                for ((key, value) in map) {
                    // Extras go in after the fixed keys, so an extra with the same key replaces
                    // them. Only strings, collections and maps are checked for emptiness, so
                    // values such as 0 or false are kept.
                    when (value) {
                        is String -> if (value.isNotEmpty()) put(key, value)
                        is Collection<*> -> if (value.isNotEmpty()) put(key, value)
                        is Map<*, *> -> if (value.isNotEmpty()) put(key, value)
                        else -> put(key, value)
                    }
                }
            }

            it.onEventTriggered(name, eventMap)
        }
    }

    companion object {
        @JvmStatic
        fun reportLoadFailed(reporter: ConsentEventReporter, errorMessage: String?) {
            val consents = emptyList<Consent>()
            val map = buildMap<String, Any> {
                errorMessage?.let {
                    put("errorMessage", it)
                }
            }
            // With an empty consent list, the event carries no mandatory or optional key.
            reporter.reportEvent("GP Mini App User Consent SDK Loaded Failed", consents, map)
        }
    }
}

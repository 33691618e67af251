/*
 * Event payload where apiName and source are required and the partner and flow fields default to
 * null.
 */
package unnamed

data class EventData(
    val apiName: String,
    val source: String,
    val onboardingPartner: String? = null,
    val flowType: String? = null,
    val pelteViaFlow: String? = null
)

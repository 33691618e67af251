/*
 * Forwards each consent SDK analytics event to the host tracker under the CONSENT_SDK_EVENT
 * source, tagging it with the mini-app name when the optional delegate has one.
 */
package unnamed

import com.talrirel.consent_sdk.analytics.ConsentSDKAnalyticsListener
import com.talrirel.miniapp.container.hostdelegate.MACAnalyticTrackerDelegate

internal class ConsentEventForwarder(
    private val tracker: MACAnalyticTrackerDelegate,
    private val miniAppDelegate: MiniAppAnalyticsDelegate?,
) : ConsentSDKAnalyticsListener {

    override fun onEventTriggered(eventName: String, params: Map<String, Any>?) {
        try {
            // Copies params into a new map, so the caller's map is not changed; null params give
            // an empty map, and a present name overwrites any caller miniAppName key.
            val eventParams = (params?.let { LinkedHashMap(it) } ?: LinkedHashMap()).apply {
                miniAppDelegate?.miniAppName?.let { put("miniAppName", it) }
            }

            tracker.trackAnalyticEvent(eventName, "CONSENT_SDK_EVENT", eventParams)
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }

    companion object
}

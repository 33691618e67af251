/*
 * Sends mini-app analytics events to the host tracker, stamping each with a fixed miniAppType and
 * the current mini-app id and name. The id and name are mutable, so each event carries whatever
 * values are set at call time; ConsentEventForwarder also reads the name.
 */
package unnamed

import com.talrirel.miniapp.container.hostdelegate.MACAnalyticTrackerDelegate
import com.talrirel.webkit.controller.GoPayConfiguration

internal class MiniAppAnalyticsDelegate(
    private val tracker: MACAnalyticTrackerDelegate,
    var miniAppId: String? = null,
    var miniAppName: String? = null,
) {
    var configuration: GoPayConfiguration? = null

    fun trackEvent(
        eventName: String,
        source: PresentationTarget = PresentationTarget.COMPONENT,
        params: Map<String, Any>? = null,
    ) {
        try {
            // Example: id "a1", name "" and params {miniAppType=x} give {miniAppType=x, appId=a1},
            // because empty values are skipped and params win.
            val eventParams = buildMap<String, Any> {
                put("miniAppType", "webkit-mac")
                miniAppId?.takeIf { it.isNotEmpty() }?.let { put("appId", it) }
                miniAppName?.takeIf { it.isNotEmpty() }?.let { put("miniAppName", it) }
                // Caller-provided params are merged last and override the defaults
                if (params != null) putAll(params)
            }
            // The enum constant's name becomes the source string, COMPONENT unless given.
            tracker.trackAnalyticEvent(eventName, source.name, eventParams)
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }

    companion object
}

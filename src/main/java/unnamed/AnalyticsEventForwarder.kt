/*
 * Forwards analytics events to the Flutter side over a method channel when one is available, and
 * otherwise queues them in shared preferences. trackEvent runs on an IO coroutine and asks
 * PluginState for a channel. With a channel it hands the event to sendEvent, which wraps it into
 * the payload the Dart handler receives. Without one it appends the event to the list that
 * NotificationStorage already holds.
 */
package unnamed

import com.obvaria.gopay.notification.Event
import io.flutter.plugin.common.MethodChannel
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnalyticsEventForwarder {

    fun  trackEvent(event: Event) {
        // Each call starts its own scope, so the caller returns at once and separate calls run
        // independently of each other.
        CoroutineScope(Dispatchers.IO).launch {
            PluginState.getChannel()?.let { flutterEngine ->
                sendEvent(event, flutterEngine)
            } ?: run {
                // Flutter engine is either not initialized OR not attached.
                // Add event to local list
                val eventList: MutableList<Event> = NotificationStorage.getAnalyticsEvents().toMutableList()
                eventList.add(event)

                // Save event to sharedPreferences
                NotificationStorage.prefs?.let { sharedPreference ->
                    val editor = sharedPreference.edit()
                    editor?.putString(
                        "analytics_events",
                        NotificationStorage.gson.toJson(eventList)
                    )?.apply()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun sendEvent(event: Event, flutterEngine: MethodChannel) {
            invokeClickstreamMethod(event, flutterEngine)
        }

        private fun invokeClickstreamMethod(event: Event, flutterEngine: MethodChannel) {
            // Missing fields get placeholders: a null eventName becomes "null event name", and
            // null properties become a one-entry map of notificationId to "empty".
            val analyticsPayload = hashMapOf(
                "eventName" to (event.eventName ?: "null event name"),
                "properties" to (event.eventProperties ?: Pair("notificationId", "empty").let {
                    Collections.singletonMap(
                        it.first,
                        it.second
                    )
                })
            )
            flutterEngine.invokeMethod(
                "clickstreamAnalytics",
                analyticsPayload
            )
        }
    }
}

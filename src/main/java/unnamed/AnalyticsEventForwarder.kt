package unnamed

import com.obvaria.gopay.notification.Event
import io.flutter.plugin.common.MethodChannel
import java.util.Collections

class AnalyticsEventForwarder {

    fun  trackEvent(event: Event) {
        AppCoroutineScope.launch(AppDispatchers.background()) {
            // With no method channel available, the event is appended to the stored list and the
            // whole list is rewritten as JSON under "analytics_events".
            FlutterChannelRegistry.methodChannel()?.let { flutterEngine ->
                sendEvent(event, flutterEngine)
            } ?: run {
                // Flutter engine is either not initialized OR not attached.
                // Add event to local list
                val eventList: MutableList<Event> = AnalyticsEventStore.storedEvents().toMutableList()
                // The stored list is read and rewritten without a lock, so two events tracked at
                // once can lose one of them.
                eventList.add(event)

                // Save event to sharedPreferences
                AnalyticsEventStore.sharedPreferences?.let { sharedPreference ->
                    val editor = sharedPreference.edit()
                    editor?.putString(
                        "analytics_events",
                        AnalyticsEventStore.gson.toJson(eventList)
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
            // A null event name is sent as the literal text "null event name", and null properties
            // become a one-entry map of notificationId to "empty".
            val analyticsPayload = hashMapOf(
                "eventName" to (event.eventName ?: "null event name"),
                "properties" to (event.eventProperties ?: Pair("notificationId", "empty").let {
                    Collections.singletonMap(
                        it.first,
                        it.second
                    )
                })
            )
            // The payload goes to the Dart side under the method name "clickstreamAnalytics".
            flutterEngine.invokeMethod(
                "clickstreamAnalytics",
                analyticsPayload
            )
        }
    }
}

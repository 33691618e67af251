/*
 * Collector that parses each raw string message and forwards only notification-received events
 * into the owning client's channel.
 */
package unnamed

import com.obvaria.narad.core.internal.core.source.courier.event.NotificationReceivedEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PnsMessageReceiver<T>(
    private val client: PnsClient
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-String value throws ClassCastException, which ends the collection.
        value as String
        // Gson first decodes the JSON into a payload map, and parse then gets both the raw string
        // and that map.
        client.converter.parse(value, client.converter.gson.fromJson(
            value,
            NotificationParser.PayloadMap().type
        )).also { event ->
            when (event.eventType) {
                // Other event types are dropped, and send suspends until a consumer receives.
                NotificationEventType.NOTIFICATION_RECEIVED.value -> {
                    client.channel.send(
                        event as NotificationReceivedEvent.NotificationReceived
                    )
                }
            }
        }
    }
}

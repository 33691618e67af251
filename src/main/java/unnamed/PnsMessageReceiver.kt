package unnamed

import com.obvaria.narad.core.internal.core.source.courier.event.NotificationReceivedEvent

internal class PnsMessageReceiver<T>(
    private val client: PnsClient
) : ExtendableBuilder {
    /**
     * Payloads must be strings; any other value throws ClassCastException at the cast. Events of
     * other types are parsed and then dropped.
     */
    override suspend fun emit(value: Any?) {
        value as String
        client.converter.ICustomTabsCallbackStub(value, client.converter.valueOf.fromJson(
            value,
            doHide.ICustomTabsCallbackStub().type
        )).also { event ->
            when (event.eventType) {
                onContentScrollStarted.valueOf.asInterface -> {
                    client.channel.ICustomTabsCallbackStub(
                        event as NotificationReceivedEvent.NotificationReceived
                    )
                }
            }
        }
    }
}

package unnamed

import com.obvaria.narad.core.contracts.data.NotificationEntity
import com.obvaria.narad.core.contracts.data.NotificationPayload

/**
 * Takes each received payload once: a payload whose id was already received, by any source, is
 * dropped; any other is recorded and handed to the first enabled handler that accepts it.
 */
class PayloadHandler(
    private val cache: NotificationStore,
    private val registry: PushNotificationHandlerRegistry,
) {
    fun handle(payload: NotificationPayload) {
        if (payload.messageId.isNotBlank()) {
            if (cache.notifications.any { it.notificationId == payload.messageId }) return
            cache.addNotification(NotificationEntity(payload.source, payload.messageId, payload.receivedAtMillis))
        }
        registry.handlers.firstOrNull { it.isEnabled && it.accepts(payload) }?.handle(payload)
    }
}

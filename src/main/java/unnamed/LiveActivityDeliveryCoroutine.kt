/*
 * Runs one payload through live-activity checks and then hands it back to the aggregator for
 * delivery.
 */
package unnamed

import com.obvaria.narad.core.contracts.data.NotificationEntity
import com.obvaria.narad.core.contracts.data.NotificationPayload

// Delivers a live-activity payload once the coordinator's filter accepts it.
internal class LiveActivityDeliveryCoroutine(
    private val mode: DefaultNotificationAggregator,
    private val payload: NotificationPayload
) {
    suspend fun run() {
        // Payloads of any other resolved type are ignored.
        if (mode.typeResolver.resolveType(payload) != "live-activity") return
        val result = mode.coordinator.filter.check(payload)
        if (!result.accepted) return
        mode.sendLiveActivityUpdate(payload)
        mode.cancelNotification(payload)
        // The entity is written only after the update has been posted and the cancel has been
        // requested.
        val entity = NotificationEntity(
            payload.source,
            payload.notificationId,
            payload.deviceTimeInMillis
        )
        mode.entityStore.writer.write(entity)
    }
}

/*
 * Decides whether an incoming push notification repeats one already stored, and manages that
 * store. deduplicate builds an entity from the payload and checks its id against every stored
 * notification. When the id is already present it publishes a duplicate event, and it returns two
 * flags: the id is unseen, and the id is unseen for the same source. A null or blank id yields
 * both flags true. The other methods delegate to NotificationStore, and removeExpiredNotifications
 * drops entries older than one day by the injected TimeProvider.
 */
package unnamed

import com.obvaria.narad.core.contracts.data.NotificationEntity
import com.obvaria.narad.core.contracts.data.NotificationPayload
import com.obvaria.narad.core.contracts.data.TokenCache
import java.util.concurrent.TimeUnit
import kotlin.text.isNullOrBlank

class NotificationDeduplicatorImpl @InjectedConstructor constructor(
    private val callback: NotificationStore,
    private val activityHolder: TimeProvider,
    private val presenter: NotificationAnalytics
) : NotificationDeduplicator {
    override fun deduplicate(notificationPayload: NotificationPayload): DeduplicationResult {
        // The id is mapped to its blankness: a null id falls to the elvis branch and a blank one
        // to the else branch, and both return (true, true).
        return notificationPayload.notificationId?.let { it.isNullOrBlank() }
            ?.let {
                if (!it) {
                    notificationPayload.let { payload ->
                        val notificationEntity = NotificationEntity(
                            source = payload.source,
                            notificationId = payload.notificationId,
                            deviceTimeInMillis = payload.deviceTimeInMillis
                        )
                        // The stored list is loaded once and reused for both checks.
                        val inCallback = callback.getNotifications()
                        // first: no stored notification has this id; second: none has this id from the same source
                        val resultPair = Pair(
                            inCallback.none { it.notificationId == notificationEntity.notificationId },
                            inCallback.none { it.notificationId == notificationEntity.notificationId && it.source == notificationEntity.source }
                        )
                        // Only a repeated id publishes the event, whatever its source; data keys
                        // missing from the payload become empty strings in the event.
                        if (!resultPair.first) {
                            presenter.tracker.publisher.publish(
                                DuplicateNotificationEvent(
                                    notificationPayload.transactionId ?: "",
                                    if (notificationPayload.data.containsKey("push_notification_id")) notificationPayload.data["push_notification_id"].toString() else "",
                                    if (notificationPayload.data.containsKey("sdkCampaignName")) notificationPayload.data["sdkCampaignName"].toString() else "",
                                    if (notificationPayload.data.containsKey("sdkCampaignID")) notificationPayload.data["sdkCampaignID"].toString() else "",
                                    if (notificationPayload.data.containsKey("sdkPNType")) notificationPayload.data["sdkPNType"].toString() else "",
                                    if (notificationPayload.data.containsKey("sdkDisplayType")) notificationPayload.data["sdkDisplayType"].toString() else ""
                                )
                            )
                        }
                        // Example: with (id A, source X) stored, an incoming (A, Y) gives (false,
                        // true) and an incoming (A, X) gives (false, false).
                        DeduplicationResult(resultPair.first, resultPair.second)
                    }
                } else DeduplicationResult(
                    true,
                    true
                );
            } ?: DeduplicationResult(true, true)
    }

    /**
     * deduplicate never stores anything, so callers must call this for later checks to see the
     * notification.
     */
    override fun saveNotification(entity: NotificationEntity) {
        callback.insert(entity)
    }


    override fun removeExpiredNotifications(): Any {
        // Keep only notifications received within the last day
        val currentTime =
            activityHolder.currentTimeMillis() - TimeUnit.DAYS.toMillis(
                1
            )
        // Entries at or before the cutoff are dropped: with now at 100,000,000 ms the cutoff is
        // 13,600,000 ms, so a notification at exactly that time is removed.
        val entities = callback.getNotifications().filter { it.deviceTimeInMillis > currentTime }
        // Writes the filtered list back as the stored notifications.
        callback.saveNotifications(entities)
        return Unit
    }

    override fun count() = callback.count()

    override fun getTokenCache() = callback.getTokenCache()

    override fun saveTokenCache(deduplicationEntity: TokenCache) {
        callback.saveTokenCache(deduplicationEntity)
    }

    override fun clear() {
        callback.clear()
    }
}

package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/** Passes what happens to local notifications to whoever listens. */
class LocalNotificationStore {
    val listeners: MutableList<(NotificationShown) -> Unit> = CopyOnWriteArrayList()

    fun dispatch(event: NotificationShown) {
        listeners.forEach { it(event) }
    }
}

/** A local notification was posted. */
data class NotificationShown(val metaData: LocalNotificationMetaData)

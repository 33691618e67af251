package unnamed

import com.obvaria.narad.core.contracts.data.NotificationPayload

/** Shows one kind of SDK payload; NaradNotificationHandler hands each payload to the first that can. */
interface NotificationProcessor {
    fun canProcess(payload: NotificationPayload): Boolean

    fun process(payload: NotificationPayload)
}

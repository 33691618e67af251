package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/** The host's handlers, asked in turn for each payload. */
class PushNotificationHandlerRegistry {
    val handlers: MutableList<NotificationHandler> = CopyOnWriteArrayList()
}

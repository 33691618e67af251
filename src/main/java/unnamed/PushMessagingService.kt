package unnamed

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/** FCM's entry point: each received push message goes to MessageHandler. */
class PushMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        MessageHandler.getInstance(this).handle(message)
    }
}

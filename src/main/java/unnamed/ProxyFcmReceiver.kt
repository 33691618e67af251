package unnamed

import com.obvaria.narad.core.contracts.data.NotificationDeliverySource
import com.obvaria.narad.core.contracts.data.NotificationPayload
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

import java.util.HashMap

/**
 * Hands FCM messages flagged for SDK handling directly to the Narad payload handler.
 *
 */
class ProxyFcmReceiver @Inject constructor(
    private val payloadHandler: PayloadHandler,
    private val clockHolder: ClockHolder,
    private val logger: NaradLog,
) {
    /**
     * Checks if the FCM message is a Narad proxy payload and processes it.
     * Criteria: data map contains "sdkHandlingEnabled" == "true"
     *
     * @param remoteMessage The FCM message received from Google.
     * @return true if the message was handled here.
     */
    fun isNaradPayload(remoteMessage: RemoteMessage): Boolean {
        // Only the exact lowercase string "true" qualifies. "True" or "1" falls through and
        // returns false.
        if (remoteMessage.data.containsKey("sdkHandlingEnabled") &&
            remoteMessage.data["sdkHandlingEnabled"] == "true"
        ) {
            logger.info("ProxyFcmReceiver:isNaradPayload: $remoteMessage")

            // Blank or missing "body" falls back to "message", then to an empty string.
            val message = remoteMessage.data["body"]?.takeIf { it.isNotBlank() }
                ?: remoteMessage.data["message"]?.takeIf { it.isNotBlank() }
                ?: ""

            // Missing ids and title become empty strings, so the payload never holds nulls for
            // these fields.
            val payload = NotificationPayload(
                source = NotificationDeliverySource.FCM,
                messageId = remoteMessage.data["push_notification_id"] ?: "",
                pnTransactionId = remoteMessage.data["pnTransactionID"] ?: "",
                receivedAtMillis = clockHolder.clock.nowMillis(),
                priority = remoteMessage.priority.toString(),
                payloadMap = HashMap(remoteMessage.data),
                title = remoteMessage.data["title"] ?: "",
                message = message,
                sdkHandlingEnabled = remoteMessage.data["sdkHandlingEnabled"] == "true",
            )

            // Returning true tells the caller this message is fully handled here.
            payloadHandler.handle(payload)
            return true
        }
        return false
    }
}

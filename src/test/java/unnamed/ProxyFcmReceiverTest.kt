/*
 * Verifies the SDK's proxy FCM receiver. isNaradPayload decides whether a RemoteMessage belongs to
 * the SDK and, when it does, turns the message's data map into a NotificationPayload for the
 * handlers in the SDK's registry. A recording handler accepts only SDK notifications and keeps
 * them in received. The second test shows the flag must be exactly "true", and that a repeated
 * push_notification_id reaches the handler once while a single entry lands in the notification
 * cache.
 */
package unnamed

import com.google.firebase.messaging.RemoteMessage
import com.obvaria.narad.core.contracts.data.NotificationDeliverySource
import com.obvaria.narad.core.contracts.data.NotificationPayload
import com.obvaria.narad.core.sdk.NaradSdkImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProxyFcmReceiverTest {
    /**
     * Filled by the handler below; each test reads it to learn which payloads were actually
     * delivered.
     */
    private val received = mutableListOf<NotificationPayload>()

    private val handler = object : NotificationHandler {
        override fun isEnabled() = true
        override fun accepts(payload: NotificationPayload) = payload.isNaradNotification()
        // handle must return Any, so the Boolean from add is returned as it is.
        override fun handle(payload: NotificationPayload): Any = received.add(payload)
    }

    @After
    fun tearDown() = NaradSdkInitializer.release()

    /**
     * Builds an FCM message whose data map holds exactly the given key/value pairs, with a fixed
     * sender id.
     */
    private fun message(vararg data: Pair<String, String>): RemoteMessage =
        RemoteMessage.Builder("sender@fcm").setData(mapOf(*data)).build()

    /** The application creates the SDK at start; its FCM receiver hands an SDK payload to the host's handler. */
    @Test
    fun sdkPayloadFromFcmReachesTheRegisteredHandler() {
        val sdk = NaradSdkImpl.getInstance()!!
        sdk.pushNotificationHandlerRegistry.handlers.add(handler)

        assertTrue(sdk.proxyFcmMessageReceiver.isNaradPayload(message(
            "sdkHandlingEnabled" to "true", "push_notification_id" to "pn-1",
            "title" to "Paid", "body" to "", "message" to "Rp 10.000 received")))

        val payload = received.single()
        assertEquals(NotificationDeliverySource.FCM, payload.source)
        assertEquals("pn-1", payload.messageId)
        assertEquals("Rp 10.000 received", payload.message)
        // No transaction_id key was sent, and the payload carries an empty pnTransactionId rather
        // than null.
        assertEquals("", payload.pnTransactionId)
    }

    @Test
    fun onlyTheExactTrueFlagIsTheSdksAndARepeatedIdIsHandledOnce() {
        val sdk = NaradSdkImpl.getInstance()!!
        sdk.pushNotificationHandlerRegistry.handlers.add(handler)
        val receiver = sdk.proxyFcmMessageReceiver

        // The flag check is case-sensitive: "True" is rejected, and so is a message with no flag
        // at all.
        assertFalse(receiver.isNaradPayload(message("sdkHandlingEnabled" to "True", "push_notification_id" to "pn-2")))
        assertFalse(receiver.isNaradPayload(message("push_notification_id" to "pn-2")))
        assertTrue(receiver.isNaradPayload(message("sdkHandlingEnabled" to "true", "push_notification_id" to "pn-2")))
        // The repeated id is still recognised as an SDK payload, but the size check below shows
        // the handler got it only once.
        assertTrue(receiver.isNaradPayload(message("sdkHandlingEnabled" to "true", "push_notification_id" to "pn-2")))

        assertEquals(1, received.size)
        assertEquals("pn-2", sdk.notificationCache.notifications.single().notificationId)
    }
}

/*
 * Checks how push messages become posted notifications. Messages are built as RemoteMessage data
 * maps and fed either to the app's messaging service or straight to the SDK's proxy receiver. The
 * shadow NotificationManager shows what was posted. A handler added to the SDK's registry captures
 * the payloads that the SDK passes on instead of rendering. The SDK is released after each test so
 * that its singleton starts fresh.
 */
package unnamed

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.obvaria.narad.core.contracts.data.NotificationPayload
import com.obvaria.narad.core.sdk.NaradSdkImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NaradNotificationHandlerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read fetches the current notifications rather than a list captured at
     * construction.
     */
    private val posted get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @After
    fun tearDown() = NaradSdkInitializer.release()

    /**
     * The sender is fixed; only the data map varies between tests.
     */
    private fun message(vararg data: Pair<String, String>): RemoteMessage =
        RemoteMessage.Builder("sender@fcm").setData(mapOf(*data)).build()

    /** A push that FCM hands to the manifest's messaging service is posted as a notification. */
    @Test
    fun pushFromTheMessagingServiceIsPosted() {
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()

        // A message with only a title and body is posted on the promotional notifications channel,
        // as asserted below.
        service.onMessageReceived(message("title" to "Top-up done", "body" to "Rp 50.000 added"))

        val notification = posted.single()
        assertEquals("Top-up done", shadowOf(notification).contentTitle)
        assertEquals("Rp 50.000 added", shadowOf(notification).contentText)
        assertEquals("promotional_notifications", notification.channelId)
    }

    /** A push that names its own type keeps it when re-handed, so a type the SDK does not show stays unposted. */
    @Test
    fun pushKeepsItsOwnTypeWhenReHanded() {
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()

        service.onMessageReceived(message("title" to "Rate us", "body" to "How was it?", "sdkPNType" to "survey"))

        assertTrue(posted.isEmpty())
    }

    /** Only the SDK's types and the plain-text display are shown; others go on to the host's handlers. */
    @Test
    fun onlyRenderablePayloadsArePostedAndOthersPassOn() {
        val sdk = NaradSdkImpl.getInstance()!!
        val passedOn = mutableListOf<NotificationPayload>()
        // Accepts every payload, so anything the SDK passes on lands in passedOn; handle returns
        // add's Boolean to fill its Any return type.
        sdk.pushNotificationHandlerRegistry.handlers.add(object : NotificationHandler {
            override fun isEnabled() = true
            override fun accepts(payload: NotificationPayload) = true
            override fun handle(payload: NotificationPayload): Any = passedOn.add(payload)
        })
        val receiver = sdk.proxyFcmMessageReceiver
        // These two entries mark a message as SDK-handled with plain-text display; the messages
        // below reuse them and add their own fields.
        val sdkPush = arrayOf("sdkHandlingEnabled" to "true", "sdkDisplayType" to "plain-text")

        // Message a has a type the SDK does not render, so it goes on to the registered handler.
        receiver.isNaradPayload(message(*sdkPush, "push_notification_id" to "a", "sdkPNType" to "survey", "title" to "t"))
        // Message b has a blank title and an empty body; it is neither posted nor passed on, as
        // the next assertions show.
        receiver.isNaradPayload(message(*sdkPush, "push_notification_id" to "b", "sdkPNType" to "reminder", "title" to " ", "body" to ""))
        // Message c uses the banner display type; it is likewise neither posted nor passed on.
        receiver.isNaradPayload(message("sdkHandlingEnabled" to "true", "sdkDisplayType" to "banner",
            "push_notification_id" to "c", "sdkPNType" to "promotional", "title" to "t"))
        // Only a reached the host handler, and none of the three was posted.
        assertEquals(listOf("a"), passedOn.map { it.messageId })
        assertTrue(posted.isEmpty())

        // Message d is renderable and carries notification_id 42, which becomes the id it is
        // posted under.
        receiver.isNaradPayload(message(*sdkPush, "push_notification_id" to "d", "sdkPNType" to "promotional",
            "title" to "Cashback", "notification_id" to "42"))
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(42)
        assertEquals("Cashback", shadowOf(shown).contentTitle)
    }
}

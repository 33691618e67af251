/*
 * Runs under Robolectric against the SDK instance the application builds at start, and takes its
 * single notification source as a PnsClient. Two tests push JSON strings through a
 * PnsMessageReceiver and watch client.notifications() for the resulting notification. The third
 * checks the topic string built from the device's ANDROID_ID. tearDown releases the SDK
 * initializer after every test.
 */
package unnamed

import android.provider.Settings
import com.obvaria.narad.core.sdk.NaradSdkImpl
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PnsClientTest {
    /** The courier client is the notification source of the SDK that the application creates at start. */
    private val client get() = NaradSdkImpl.getInstance()!!.notificationSourceManager.sources.single() as PnsClient

    @After
    fun tearDown() = NaradSdkInitializer.release()

    @Test
    fun courierMessageBecomesAReceivedNotification() = runBlocking {
        // Collects only the first notification the flow yields; awaiting it below suspends the
        // test until that notification exists.
        val received = async { client.notifications().first() }
        PnsMessageReceiver<String>(client).emit(
            """{"transaction_id":"t-1","push_notification_id":"pn-9","title":"Paid","mutable_content":0,"badge":2,"silent":false}""")

        val response = received.await().response
        assertEquals("t-1", response.transactionId)
        assertEquals("pn-9", response.pushNotificationId)
        assertEquals("Paid", response.title)
        assertEquals(2, response.badge)
    }

    @Test
    fun messageWithoutNotificationIdIsDropped() = runBlocking {
        PnsMessageReceiver<String>(client).emit("""{"transaction_id":"t-2","title":"Hello"}""")
        // withTimeoutOrNull gives null when no notification arrives within 200 ms. A message
        // lacking push_notification_id must produce that null.
        assertNull(withTimeoutOrNull(200) { client.notifications().first() })
    }

    @Test
    fun topicNamesTheAppTheTenantAndTheDevice() {
        val context = RuntimeEnvironment.getApplication()
        // Fixing ANDROID_ID in Robolectric's secure settings makes the topic predictable; the
        // expected topic ends with that same device id.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "dev-1")
        assertEquals("pusher/pns/1/com.obvaria.gopay/wallet/dev-1", client.buildTopic())
    }
}

/*
 * Exercises the notification SDK that NaradSdkInitializer builds, in three tests. An alarm
 * broadcast turns its extras into a posted notification and a NotificationShown event. A tapped
 * notification's RedirectionActivity hands its deeplink to the host's handler. The third test
 * shows that the initialize hook runs when a new instance is made but not when an existing one is
 * returned. tearDown releases the SDK after each test, so every test begins without an instance.
 */
package com.obvaria.narad.core.internal

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.obvaria.narad.core.contracts.data.TokenCache
import com.obvaria.narad.core.internal.localnotification.scheduler.alarm.LocalNotificationAlarmReceiver
import com.obvaria.narad.core.sdk.NaradSdkImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LocalNotificationMetaData
import unnamed.NaradSdkInitializer
import unnamed.NotificationShown

@RunWith(RobolectricTestRunner::class)
class LocalNotificationTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = NaradSdkInitializer.release()

    @Test
    fun alarmPostsTheNotificationFromItsExtras() {
        val sdk = NaradSdkInitializer.initialize(context) {}!!
        val shown = mutableListOf<NotificationShown>()
        // Collects each NotificationShown the store reports, for comparison after the alarm.
        sdk.component.localNotificationStore.listeners.add { shown.add(it) }

        val alarm = Intent(context, LocalNotificationAlarmReceiver::class.java)
            .putExtra("local_notif_title", "Bill due")
            .putExtra("local_notif_message", "Pay today")
            .putExtra("local_notif_deeplink", "gopay://bills")
            .putExtra("local_notif_tag", "bills")
            .putExtra("local_notif_client_id", "c1")
        // The manifest declares the receiver; the system makes a new one for each alarm, after the
        // SDK exists (Robolectric's own manifest receivers were made before it).
        assertEquals(1, context.packageManager.queryBroadcastReceivers(alarm, 0).size)
        // onReceive is called directly on a new receiver; the main looper is then idled so any
        // work the receiver posted there runs before the checks.
        LocalNotificationAlarmReceiver().onReceive(context, alarm)
        shadowOf(Looper.getMainLooper()).idle()

        val manager = context.getSystemService(NotificationManager::class.java)
        // single() fails the test if no notification, or more than one, was posted.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Bill due", shadowOf(posted).contentTitle)
        assertEquals("Pay today", shadowOf(posted).contentText)
        // The event's metadata is built from the tag and client id extras.
        assertEquals(listOf(NotificationShown(LocalNotificationMetaData("bills", "c1"))), shown)
    }

    @Test
    fun tappedNotificationHandsItsDeeplinkToTheHost() {
        val opened = mutableListOf<String>()
        // The handler collects each deeplink the SDK passes to the host.
        NaradSdkInitializer.initialize(context) {}!!.deeplinkHandler = { opened.add(it) }

        Robolectric.buildActivity(RedirectionActivity::class.java,
            Intent(context, RedirectionActivity::class.java).putExtra("deeplink", "gopay://bills")).setup()
        // A second launch without the deeplink extra adds nothing, so exactly one deeplink is
        // expected.
        Robolectric.buildActivity(RedirectionActivity::class.java).setup()

        assertEquals(listOf("gopay://bills"), opened)
    }

    @Test
    fun hookRunsOnlyWhenTheInstanceIsCreatedAndReleaseClearsIt() {
        var hookRuns = 0
        NaradSdkInitializer.release() // the app created the SDK at its start
        val sdk = NaradSdkInitializer.initialize(context) { hookRuns++ }
        // A second initialize returns the same instance without running its hook.
        assertSame(sdk, NaradSdkInitializer.initialize(context) { hookRuns++ })
        assertEquals(1, hookRuns)

        sdk!!.notificationCache.saveToken(TokenCache("t1", 1L))
        NaradSdkInitializer.release()
        assertNull(NaradSdkImpl.getInstance())
        // After release, the next initialize builds a new instance, runs the hook a second time,
        // and starts with no cached token, so the token saved before release is gone.
        assertNull(NaradSdkInitializer.initialize(context) { hookRuns++ }!!.notificationCache.getToken())
        assertEquals(2, hookRuns)
        assertNotNull(NaradSdkImpl.getInstance())
    }
}

/*
 * Tests the notification plug-in through its method channel on a Flutter engine with every
 * generated plug-in registered. Each call hands over a Reply that records the success value, the
 * error code or the not-implemented flag. value starts as "none", so a call that has not answered
 * yet can be told apart from one that answered null. The analytics tests seed the preference file
 * directly and read it back through NotificationStorage.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationsPluginTest {
    private lateinit var engine: FlutterEngine
    private lateinit var dart: MethodChannel
    /**
     * A getter that returns the Robolectric application on each read.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    private class Reply : MethodChannel.Result {
        var value: Any? = "none"
        var errorCode: String? = null
        var notImplemented = false
        override fun success(result: Any?) { value = result }
        override fun error(code: String, message: String?, details: Any?) { errorCode = code }
        override fun notImplemented() { notImplemented = true }
    }

    @Before
    fun setUp() {
        engine = FlutterEngine(context)
        GeneratedPluginRegistrant.registerWith(engine)
        dart = MethodChannel(engine.dartExecutor.dartMessenger, "gopay.notification/channel")
    }

    /**
     * A reply that arrives synchronously is visible at once; a pending one leaves value at "none".
     */
    private fun call(method: String): Reply = Reply().also { dart.invokeMethod(method, null, it) }

    @Test
    fun answersNetworkSdkReadyAndRejectsUnknownMethods() {
        assertEquals(true, call("networkSdkReady").value)
        // Clearing the badge answers true even when no badge was set.
        assertEquals(true, call("clearNotificationBadge").value)
        // Unknown method names get notImplemented rather than an error.
        assertEquals(true, call("unknownMethod").notImplemented)
    }

    @Test
    fun syncAnalyticsSendsStoredEventsAndEmptiesTheStore() {
        // One event, stored as a JSON array under analytics_events.
        context.getSharedPreferences("narad_sdk_preferences", Context.MODE_PRIVATE).edit()
            .putString("analytics_events", """[{"eventName":"opened","eventProperties":{"id":"7"}}]""").commit()
        assertEquals(1, NotificationStorage.getAnalyticsEvents().size)

        // Syncing answers true and leaves the stored list empty.
        assertEquals(true, call("syncAnalytics").value)
        assertEquals(0, NotificationStorage.getAnalyticsEvents().size)
    }

    @Test
    fun malformedStoredEventsReadAsNoneAndAreRecordedAsAnError() {
        // Text that is not JSON reads as an empty list and adds a single error event, whose name
        // is asserted below.
        context.getSharedPreferences("narad_sdk_preferences", Context.MODE_PRIVATE).edit()
            .putString("analytics_events", "not json").commit()
        assertEquals(0, NotificationStorage.getAnalyticsEvents().size)
        assertEquals("GP Push Notification Error", NotificationStorage.getErrorEvents().single().eventName)
    }

    @Test
    fun registerPushTokenFailsWithoutFirebase() {
        // With no Firebase app set up, registration answers false instead of an error.
        assertEquals(false, call("registerPushToken").value)
    }

    @Test
    fun secondPermissionRequestWhileOneIsShownIsRefused() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The permission request needs an activity, so the engine is attached to one first.
        engine.attachToActivity(activity)

        val first = call("requestNotificationsPermission")
        // The first request is still pending, so its value is the initial marker and it has no
        // error.
        assertEquals("none", first.value)
        assertNull(first.errorCode)
        // A second request made while the first is pending is refused with this code.
        assertEquals("permissionRequestInProgress", call("requestNotificationsPermission").errorCode)
        // The request leaves at least one entry in this preference file.
        assertFalse(context.getSharedPreferences("gopayPref", 0).all.isEmpty())
    }
}

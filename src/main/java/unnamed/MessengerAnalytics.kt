/*
 * Forwards Firebase RemoteMessages to a bound AnalyticsService through a Messenger and falls back
 * to PushMessageHandler when that path is unavailable. A single instance from getInstance starts
 * binding at construction, and the ServiceConnection callbacks set the shared messenger, connected
 * and binding fields. The order is deliver, then awaitConnection, which polls those flags for up
 * to a timeout, then sendMessage, which packs the message into a Bundle. Timeouts and remote
 * errors end in fallbackSend, which turns a handler failure into a tracking event instead of
 * throwing.
 */
package unnamed

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import app.AnalyticsService
import com.obvaria.gopay.notification.Event
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

class MessengerAnalytics(
    private val context: Context,
    private val shortcut: PushMessageHandler,
) {
    /**
     * Written only by the connection callbacks and read from coroutines in sendMessage, so it is
     * volatile for cross-thread visibility.
     */
    @Volatile
    private var messenger: Messenger? = null

    /**
     * True from onServiceConnected until onServiceDisconnected.
     */
    private val connected = AtomicBoolean(false)

    /**
     * Guards against overlapping bind attempts: bindAnalytics sets it, and a connect, a
     * disconnect, a skipped bind or a bind exception clears it.
     */
    private val binding = AtomicBoolean(false)

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(
            name: ComponentName?,
            service: IBinder?,
        ) {
            messenger = Messenger(service)
            connected.set(true)
            // Clearing binding here lets awaitConnection's loop exit, because that loop keeps
            // polling while a bind is in flight.
            binding.set(false)

            MessengerLog.debug("Messenger: Analytics service connected")
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            messenger = null
            connected.set(false)
            binding.set(false)

            MessengerLog.debug("Messenger: Analytics service disconnected")
        }
    }

    init {
        // Binding starts at construction, so the first getInstance call triggers it.
        bindAnalytics()
    }

    /**
     * Checks if the app's main process is currently running.
     * If it isn't, the bind attempt is skipped.
     */
    private fun isMainProcessRunning(): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false

        // The main process is the one whose process name equals the package name.
        val mainProcessName = context.packageName

        return try {
            val runningAppProcesses = activityManager.runningAppProcesses

            // A null process list counts as not running.
            runningAppProcesses?.any { processInfo ->
                processInfo.processName == mainProcessName
            } ?: false
        } catch (e: Exception) {
            // If the check fails, treat the main process as not running
            MessengerLog.error("Messenger: Failed to check main process", e)

            false
        }
    }

    /**
     * Binds to the Analytics service.
     * Only attempts bind if main process is running.
     */
    private fun bindAnalytics() {
        // Only the caller that flips the flag from false to true proceeds; concurrent callers
        // return at once.
        if (!binding.compareAndSet(false, true)) return
        if (!isMainProcessRunning()) {
            MessengerLog.debug("Messenger: Main process not running, skipping analytics bind")
            // Reset so a later awaitConnection can try binding again.
            binding.set(false)
            return
        }
        val intent = Intent(context, AnalyticsService::class.java)

        try {
            context.bindService(
                intent,
                connection,
                // Create the service if needed without raising its process priority
                Context.BIND_AUTO_CREATE or Context.BIND_WAIVE_PRIORITY,
            )
        } catch (e: Exception) {
            MessengerLog.error("Messenger: Failed to bind analytics service", e)

            // Reset so a later call can retry the bind.
            binding.set(false)
        }
    }

    /**
     * Handles message delivery when Analytics binding fails.
     * Uses PushMessageHandler for notification processing.
     */
    private fun fallbackSend(message: RemoteMessage) {
        try {
            shortcut.handle(message)
        } catch (e: Exception) {
            // A missing id and a missing exception message get placeholder values so the event can
            // still be built.
            val notificationId = message.data["push_notification_id"] ?: ""
            val errorMessage = e.message ?: "executeFallbackSafely"

            EventTracker().track(
                Event(
                    "GP Push Notification Failure Handling",
                    mapOf(
                        "notificationId" to notificationId,
                        "exception" to errorMessage,
                    ),
                ),
            )
        }
    }

    companion object {
        @Volatile
        private var instance: MessengerAnalytics? = null

        private val lock = Any()

        fun getInstance(context: Context): MessengerAnalytics =
            instance ?: synchronized(lock) {
                instance ?: MessengerAnalytics(
                    context,
                    PushMessageHandler.create(context),
                ).also { instance = it }
            }

        /**
         * Waits for Analytics service connection with timeout.
         * If not connected, triggers a bind and waits up to [timeoutMs] milliseconds.
         */
        private suspend fun awaitConnection(
            messengerAnalytics: MessengerAnalytics,
            timeoutMs: Long = 1000,
        ) {
            if (messengerAnalytics.connected.get()) return
            // Starts a bind only when none is in flight and the service is not yet connected.
            if (!messengerAnalytics.binding.get() && !messengerAnalytics.connected.get()) {
                messengerAnalytics.bindAnalytics()
            }

            val startTime = System.currentTimeMillis()

            // Polls every 50 ms until connected with no bind pending or until timeoutMs passes;
            // the default of 1000 ms allows about 20 polls.
            while (!messengerAnalytics.connected.get() ||
                messengerAnalytics.binding.get()
            ) {
                if (System.currentTimeMillis() - startTime >= timeoutMs) break

                delay(50)
            }

            if (!messengerAnalytics.connected.get()) {
                // deliver catches this and routes the message to fallbackSend.
                throw IllegalStateException("Analytics service binding timeout")
            }
        }

        private fun sendMessage(
            messengerAnalytics: MessengerAnalytics,
            message: RemoteMessage,
        ) {
            val messengerInstance = messengerAnalytics.messenger

            // An exception thrown by handle on this path propagates to deliver, whose catch then
            // calls fallbackSend.
            if (messengerInstance == null || !messengerAnalytics.connected.get()) {
                MessengerLog.debug("Messenger: Analytics service not bound, using fallback")

                /**
                 * Analytics is not available, use fallback
                 */
                messengerAnalytics.shortcut.handle(message)

                return
            }

            val payload =
                Message.obtain(null, 1000).apply {
                    data =
                        Bundle().apply {
                            putString("messageId", message.messageId)
                            putString("to", message.to)
                            putString("collapseKey", message.collapseKey)

                            putBundle(
                                "data",
                                Bundle().apply {
                                    // Copies every data entry as a string into a nested Bundle
                                    // under the key "data".
                                    message.data.forEach { (key, value) ->
                                        putString(key, value)
                                    }
                                },
                            )
                        }
                }

            try {
                MessengerLog.debug("Messenger: sending message to service")

                /**
                 * Send message to Analytics service
                 */
                messengerInstance.send(payload)
            } catch (e: RemoteException) {
                // Only RemoteException falls back here; any other exception from send propagates
                // to deliver.
                MessengerLog.error("Messenger: Analytics RemoteException, using fallback", e)

                /**
                 * Analytics failed, use fallback
                 */
                messengerAnalytics.fallbackSend(message)
            }
        }

        /**
         * Suspends for at most the connection timeout, and every exception ends in fallbackSend,
         * so callers never see a failure.
         */
        suspend fun deliver(
            messengerAnalytics: MessengerAnalytics,
            originalMessage: RemoteMessage,
        ) {
            try {
                awaitConnection(messengerAnalytics)

                sendMessage(messengerAnalytics, originalMessage)
            } catch (e: Exception) {
                MessengerLog.error("Messenger: Analytics messenger failed, using fallback", e)

                messengerAnalytics.fallbackSend(originalMessage)
            }
        }
    }
}

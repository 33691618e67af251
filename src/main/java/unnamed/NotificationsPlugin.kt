/*
 * Flutter plugin that links a Dart method channel and an event channel to Android notification
 * features: push-token registration, checking and requesting notification permission, and
 * forwarding stored analytics and error events. Engine attachment creates the channel, preferences
 * and helpers, and activity attachment supplies the Activity that the permission and enabled-state
 * calls need, so those calls must come after it. A permission request stores its reply sink and
 * sets a pending flag, and onRequestPermissionsResult later answers through that sink. On API 33
 * and above the system dialog is shown only the first time, as recorded in shared preferences;
 * later requests just report the current setting.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.PluginRegistry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationsPlugin: FlutterPlugin, MethodCallHandler, ActivityAware, PluginRegistry.RequestPermissionsResultListener {
    private lateinit var pushTokenHandler: PushTokenHandler
    private lateinit var analyticsSyncer: AnalyticsEventForwarder
    private lateinit var preferences: SharedPreferences

    /**
     * Holds the reply for the current permission request until the system result arrives.
     */
    private var pendingPermissionResult: PermissionResultSink? = null
    /**
     * Assigned in onAttachedToActivity; the permission and enabled-state calls read it, so they
     * need an attached activity.
     */
    private lateinit var activity: Activity

    /**
     * True only while the system dialog is outstanding; it blocks overlapping requests and gates
     * onRequestPermissionsResult.
     */
    private var pendingPermissionRequest: Boolean = false

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        NotificationStorage.initialize(binding.applicationContext)
        PluginState.setChannel(MethodChannel(binding.binaryMessenger, "gopay.notification/channel"))
        // The same handler is set again in onAttachedToActivity and cleared on either detach.
        PluginState.getChannel()?.setMethodCallHandler(this)
        analyticsSyncer = AnalyticsEventForwarder()
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = binding.applicationContext.getSharedPreferences("gopayPref", 0)
        pushTokenHandler = PushTokenHandler(binding.applicationContext, PluginState.getChannel())

        EventChannel(binding.binaryMessenger, "gopay.notification/events").setStreamHandler(NotificationEvents.streamHandler())
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "networkSdkReady" -> {
                result.success(true)
            }
            "registerPushToken" -> {
                // Registration failure is reported as success(false), not as a channel error.
                pushTokenHandler.registerToken({ result.success(true) }, { result.success(false) })
            }
            "userLogout" -> {
                NaradSdkInitializer.release()
                result.success(true)
            }
            "clearNotificationBadge" -> {
                result.success(true)
            }
            "areNotificationsEnabled" -> {
                checkNotificationsEnabled { result.success(it) }
            }
            "requestNotificationsPermission" -> {
                val replier = ResultReplier(result)
                // A second request while a dialog is open gets an error instead of replacing the
                // stored sink and leaving the first caller unanswered.
                if (pendingPermissionRequest) {
                    replier.fail("permissionRequestInProgress",
                        "Another permission request is already in progress")
                    return
                }

                pendingPermissionResult = replier

                // POST_NOTIFICATIONS is a runtime permission only from API 33; below that, the
                // reply is whether notifications are enabled.
                if (Build.VERSION.SDK_INT >= 33) {
                    val notificationsPermission = ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.POST_NOTIFICATIONS)

                    if (notificationsPermission != PackageManager.PERMISSION_GRANTED) {
                        val hasRequestedPermission = preferences
                            .getBoolean("key_permission_requested", false)

                        // After one earlier request no dialog is shown again; the reply is the
                        // current enabled state, and the pending flag is not set.
                        if (hasRequestedPermission) {
                            checkNotificationsEnabled(replier::complete)
                            return
                        } else {
                            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), PERMISSION_REQUEST_CODE)
                            // commit writes synchronously, so the flag is stored before this call
                            // returns.
                            preferences.edit().putBoolean("key_permission_requested", true).commit()
                        }
                        pendingPermissionRequest = true
                        return
                    }
                }
                checkNotificationsEnabled(replier::complete)
            }
            "syncAnalytics" -> {
                analyticsSyncer.apply {
                    val resultBlock = { result.success(true) }
                    val errorBlock = { result.success(false) }

                    // Without a channel the reply is false and the stored events are kept for a
                    // later sync.
                    PluginState.getChannel()?.run {
                        // Each list is cleared only after its events have been sent: analytics
                        // first, then errors.
                        NotificationStorage.getAnalyticsEvents().forEach { AnalyticsEventForwarder.sendEvent(it, this) }
                        NotificationStorage.clearAnalytics()
                        NotificationStorage.getErrorEvents().forEach { AnalyticsEventForwarder.sendEvent(it, this) }
                        NotificationStorage.clearErrors()

                        resultBlock()
                    } ?: errorBlock()
                }
            }
            else -> result.notImplemented()
        }
    }

    // Reads the notification setting off the main thread and reports it back on the main thread.
    private fun checkNotificationsEnabled(callback: (Boolean) -> Unit) {
        // Each call starts its own IO scope; the callback then runs on the main thread, where the
        // method-channel reply is sent.
        CoroutineScope(Dispatchers.IO).launch {
            val enabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
            withContext(Dispatchers.Main) { callback(enabled) }
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Only the handler is removed; the channel stays stored in PluginState.
        PluginState.getChannel()?.setMethodCallHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        PluginState.setActivityAttached(true)
        PluginState.getChannel()?.setMethodCallHandler(this)
        binding.addRequestPermissionsResultListener(this)

        activity = binding.activity
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {}

    override fun onDetachedFromActivityForConfigChanges() {}

    override fun onDetachedFromActivity() {
        PluginState.setActivityAttached(false)
        PluginState.getChannel()?.setMethodCallHandler(null)
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray): Boolean {
        // Results are handled only while this plugin's request is pending and the request code
        // matches; otherwise false is returned.
        if (pendingPermissionRequest) {
            if (requestCode == PERMISSION_REQUEST_CODE) {
                var result = false

                // An empty grantResults array, as when the request is interrupted, counts as
                // denied; for example, [PERMISSION_GRANTED] gives true.
                if (grantResults.isNotEmpty()) {
                    result = grantResults[0] == PackageManager.PERMISSION_GRANTED
                }

                // The sink is answered, and only the pending flag is reset here, which allows the
                // next request.
                pendingPermissionResult?.complete(result)
                pendingPermissionRequest = false
                return result
            }
        }

        return false
    }

    interface PermissionResultSink {
        fun complete(granted: Boolean)
        fun fail(code: String, message: String)
    }

    companion object {
        /**
         * Identifies this plugin's request among the permission results the activity passes on.
         */
        private const val PERMISSION_REQUEST_CODE = 1
    }
}

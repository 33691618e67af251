/*
 * Hosts the Flutter UI in this activity and passes deep links from launch and new intents to Dart.
 * A link is handed over in one of two ways: it is streamed through the event sink while Dart is
 * listening, or it is held in pendingDeepLink until Dart asks for it with "initialLink".
 * configureFlutterEngine registers the deep link, system metrics, shortlink, mini app, launch time
 * and merchant signal channels on the engine's Dart executor. onDestroy releases the shared hooks,
 * resets the timestamp and cancels the scopes of the lazily held handlers before the base class
 * tears down.
 */
package com.obvaria.gopay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.splitcompat.SplitCompat
import common.ActivityHooks
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import unnamed.ActionBarNavigationMode
import unnamed.ActionBarOnMenuVisibilityListener
import unnamed.ChannelHolder
import unnamed.DeviceInfoChannel
import unnamed.FlutterEngineProvider
import unnamed.LaunchTimeHandler
import unnamed.LazyValue
import unnamed.MiniAppChannel
import unnamed.onSupportContentChanged
import unnamed.ShortlinkChannel
import unnamed.SynchronizedLazyValue
import unnamed.SystemMetricsChannelHandler
import unnamed.SystemMetricsHandler
import unnamed.TaskLauncher
import unnamed.TaskScopes

class MainActivity : FlutterFragmentActivity() {

    /**
     * Holds a link not yet delivered to Dart. It is set by onCreate, or by onNewIntent when no
     * listener is attached, and is cleared once "initialLink" returns it.
     */
    private var pendingDeepLink: String? = null
    /**
     * Non-null only between the event channel's onListen and onCancel, and onNewIntent uses it to
     * choose between streaming a link and storing it.
     */
    private var eventSink: EventChannel.EventSink? = null

    companion object {
        private const val TAG = "GoPayApp"
        /**
         * Kept in the companion, so it is shared by every instance. getTimestamp returns 0 before
         * onCreate runs and after onDestroy.
         */
        private var startTime: Long = 0L

        fun getTimestamp(): Long = startTime
    }

    /**
     * Each wrapper captures this activity. configureFlutterEngine and onDestroy both reach the
     * handlers through .value.
     */
    private val activityPlugin: LazyValue<DeviceInfoChannel> = SynchronizedLazyValue { DeviceInfoChannel(this) }
    private val systemMetricsHandler: LazyValue<SystemMetricsHandler> = SynchronizedLazyValue { SystemMetricsHandler(this) }
    private val merchantSignalInfoHandler: LazyValue<ActionBarNavigationMode> = SynchronizedLazyValue { ActionBarNavigationMode(this) }
    private val launchTask: LazyValue<onSupportContentChanged> = SynchronizedLazyValue { onSupportContentChanged.asBinder(this) }
    private val retainedMethodChannel: LazyValue<ShortlinkChannel> = SynchronizedLazyValue { ShortlinkChannel(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lifecycleScope is cancelled when this activity's lifecycle is destroyed, so the task
        // cannot outlive it.
        TaskLauncher.launch(
            lifecycleScope,
        ) {
            launchTask.value.asBinder(this@MainActivity)
        }

        startTime = System.currentTimeMillis()

        // Capture initial deep link if app was launched from a link
        intent.dataString?.let { pendingDeepLink = it }
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)

        // --- Deep Link Method Channel (Flutter calls native) ---
        MethodChannel(
            flutterEngine.dartExecutor,
            "gopay.deeplink/channel"
        ).setMethodCallHandler { call, result ->
            when (call.method) {
                "initialLink" -> {
                    // Returns the link only once. A second "initialLink" call does not see the
                    // same link again.
                    pendingDeepLink?.let {
                        result.success(it)
                        pendingDeepLink = null
                    }
                }
            }
        }

        // --- Deep Link Event Channel (Native streams to Flutter) ---
        EventChannel(
            flutterEngine.dartExecutor,
            "gopay.deeplink/events"
        ).setStreamHandler(
            object : EventChannel.StreamHandler {
                // Once the sink is stored, later links from onNewIntent go straight to Dart
                // instead of waiting in pendingDeepLink.
                override fun onListen(listener: Any?, events: EventChannel.EventSink?) {
                    eventSink = events
                }

                override fun onCancel(listener: Any?) {
                    eventSink = null
                }
            }
        )

        val engagementPlugin = activityPlugin.value
        engagementPlugin.register(flutterEngine.dartExecutor)

        // --- System Metrics Channel ---
        val systemMetricsChannel = systemMetricsHandler.value
        MethodChannel(
            flutterEngine.dartExecutor,
            "gopay.system_metrics/channel",
        ).setMethodCallHandler(
            SystemMetricsChannelHandler(systemMetricsChannel),
        )

        // This is a new ShortlinkChannel, separate from the instance held in
        // retainedMethodChannel. If both report the same channel name, the later registration
        // below replaces this handler, because a messenger keeps one handler per name.
        val signalsChannel = ShortlinkChannel(this)
        MethodChannel(
            flutterEngine.dartExecutor,
            signalsChannel.channel,
        ).setMethodCallHandler { call, result ->
            ShortlinkChannel.handle(signalsChannel, call, result)
        }

        // The handler ignores the result argument, so it never sends a reply to these calls.
        val infoChannel = MiniAppChannel(this)
        MethodChannel(
            flutterEngine.dartExecutor,
            infoChannel.channelName,
        ).setMethodCallHandler { call, _ ->
            MiniAppChannel.handle(infoChannel, call)
        }

        val staticChannel = ChannelHolder()
        MethodChannel(
            flutterEngine.dartExecutor,
            staticChannel.channel,
        ).setMethodCallHandler(
            LaunchTimeHandler(),
        )

        // --- Merchant Signal Info Channel ---
        MethodChannel(
            flutterEngine.dartExecutor,
            "gopay.merchant_sgnl_info/channel",
        ).setMethodCallHandler(
            ActionBarOnMenuVisibilityListener(merchantSignalInfoHandler.value),
        )

        val deepLinkPlugin = retainedMethodChannel.value
        MethodChannel(
            flutterEngine.dartExecutor,
            deepLinkPlugin.channel,
        ).setMethodCallHandler { call, result ->
            ShortlinkChannel.handle(deepLinkPlugin, call, result)
        }
    }

    /**
     * Returning null lets FlutterFragmentActivity create its own default engine when the
     * application does not implement FlutterEngineProvider.
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        return if (application is FlutterEngineProvider) {
            (application as FlutterEngineProvider).createFlutterEngine(this)
        } else {
            null
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs after the base context is attached, which makes code and resources from installed
        // splits reachable in this activity.
        SplitCompat.installActivity(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents without data are ignored. A stored link overwrites any earlier one that was
        // still pending.
        intent.dataString?.let {
            if (eventSink != null) {
                eventSink?.success(it)
            } else {
                pendingDeepLink = it
            }
        }
    }

    override fun onResume() {
        try {
            super.onResume()
        } catch (_: Exception) {
            // Failures in onResume are ignored
        }
    }

    override fun onDestroy() {
        // Hooks are released and then reset before the handlers are disposed. Reading .value here
        // builds any handler that was never used, just so it can be disposed or cancelled.
        ActivityHooks.release()
        ActivityHooks.reset()
        startTime = 0L
        activityPlugin.value.dispose()
        TaskScopes.cancel(systemMetricsHandler.value.scope.value, null)
        TaskScopes.cancel(merchantSignalInfoHandler.value.viewModel.value, null)
        // Creates the retained channel handler if it was not created yet
        retainedMethodChannel.value
        super.onDestroy()
    }
}

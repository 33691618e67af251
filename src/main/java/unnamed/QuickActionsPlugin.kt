/*
 * Exposes one method-channel call that removes the app's dynamic launcher shortcuts.
 * onAttachedToEngine stores the application context and registers this handler. onMethodCall runs
 * the removal on a background executor and posts the reply back to the main thread.
 * onDetachedFromEngine unregisters and shuts the executor down. Attach must run before any call,
 * since context and channel are lateinit.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.core.content.pm.ShortcutManagerCompat

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class QuickActionsPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    private lateinit var context: Context
    private lateinit var channel: MethodChannel
    /**
     * Kept as a Lazy so no thread starts until the first clear call; detach checks isInitialized
     * so it never creates an executor just to shut it down.
     */
    private val executor: Lazy<ExecutorService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Executors.newSingleThreadExecutor() }
    private val mainHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        context = binding.applicationContext
        channel = MethodChannel(binding.binaryMessenger, CHANNEL_NAME)
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        if (executor.isInitialized()) {
            executor.value.shutdown()
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            CLEAR_SHORTCUT_ITEMS -> {
                // Dynamic shortcuts need API 25 (N_MR1), so older devices report success with
                // nothing to clear.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                    result.success(null)
                } else {
                    executor.value.execute {
                        try {
                            ShortcutManagerCompat.removeAllDynamicShortcuts(context)
                            // The Flutter result must be answered on the platform main thread, not
                            // the executor thread.
                            mainHandler.post { result.success(null) }
                        } catch (e: Exception) {
                            mainHandler.post { result.error("clear_shortcut_failed", e.message ?: "Failed to clear shortcut items", null) }
                        }
                    }
                }
            }
            else -> result.notImplemented()
        }
    }

    companion object {
        private const val CHANNEL_NAME = "gopay.quick_actions/channel"
        private const val CLEAR_SHORTCUT_ITEMS = "clearShortcutItems"
    }
}

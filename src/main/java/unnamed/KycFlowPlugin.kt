/*
 * Connects a Flutter engine to the identity SDK. Attaching to the engine builds one
 * PelteViaLauncher and a KycFlowHandler around the "peltevia" method channel. Each incoming call
 * is passed to that handler together with the current activity, and the handler's return value
 * goes back as the call's success result. The activity is null between a config-change detach and
 * the reattach, so calls in that window reach the handler with null. After detaching from the
 * engine, the channel and handler are dropped, and calls are answered as not implemented.
 */
package unnamed

import android.app.Activity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import okhttp3.OkHttpClient

/**
 * Flutter entry of the identity SDK: starts its flows on the channel "peltevia" and sends their
 * results back on it (see [KycFlowHandler]).
 */
class KycFlowPlugin : FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
    private var channel: MethodChannel? = null
    private var handler: KycFlowHandler? = null
    private var activity: Activity? = null
    /** The SDK's launcher that this plug-in built: the host app's native code calls it too. */
    var launcher: PelteViaApi? = null
        /**
         * Only onAttachedToEngine assigns it, and nothing clears it when the engine detaches.
         */
        private set

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val context = binding.applicationContext
        val launcher = PelteViaLauncher(
            context, SdkRouter(), SessionStore(CustomTabsClient21.UNKNOWN), OkHttpClient(),
            CaptureController(), ConfigStore(), NavigationListener()
        )
        this.launcher = launcher
        val channel = MethodChannel(binding.binaryMessenger, "peltevia")
        channel.setMethodCallHandler(this)
        this.channel = channel
        // The handler gets the channel that carries flow results, a fresh KycState, and the same
        // launcher exposed above.
        handler = KycFlowHandler(channel, KycState(), launcher)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel?.setMethodCallHandler(null)
        channel = null
        handler = null
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // With no handler (before attach or after detach), every call is answered with
        // notImplemented.
        val handler = handler ?: return result.notImplemented()
        // For startPartnerChallenge, a missing or null themeId becomes 1.
        when (call.method) {
            "startKyc" -> result.success(handler.startKyc(call, activity))
            "startImageCapture" -> result.success(handler.startImageCapture(call, activity))
            "startChallenge" -> result.success(handler.startChallenge(call, activity))
            "startPartnerChallenge" ->
                result.success(handler.startPartnerChallenge(call.argument<Int>("themeId") ?: 1, call, activity))
            else -> result.notImplemented()
        }
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onDetachedFromActivityForConfigChanges() {
        activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onDetachedFromActivity() {
        activity = null
    }
}

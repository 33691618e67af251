/*
 * Bridges Flutter to a SearchView9 built for the current activity. A method channel answers status
 * queries and secure-flag updates, and an event channel streams the booleans the view reports
 * through its callback. Engine attach and detach set up and clear both channels. Activity attach
 * creates the view and, when the activity is a LifecycleOwner, registers it as a lifecycle
 * observer; activity detach unregisters and drops it. Calls that arrive while no activity is
 * attached get a false status or a no-op.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** Flutter plugin that reports the sentinel status and toggles the secure flag of the attached activity. */
class SentinelPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    private var channel: MethodChannel? = null
    private var searchView: SearchView9? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var eventChannel: EventChannel? = null
    /**
     * Lives as long as the plugin, so the stream subscription outlasts activity reattachments, and
     * its reader is repointed at each new view.
     */
    private val eventHandler = ScannerEventStreamHandler<Boolean>()

    companion object {}
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(binding.binaryMessenger, "com.talrirel.sentinel/method")
        channel!!.setMethodCallHandler(this)
        eventChannel = EventChannel(binding.binaryMessenger, "com.talrirel.sentinel/events")
        eventChannel!!.setStreamHandler(eventHandler)
    }
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel?.setMethodCallHandler(null)
        channel = null
        eventChannel?.setStreamHandler(null)
        eventChannel = null
    }
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        val activity = binding.getActivity()
        // Forwards each boolean to Flutter only while a listener is subscribed; with no sink, the
        // value is dropped.
        val view = SearchView9(activity) { enabled: Boolean ->
            if (eventHandler.sink != null) {
                eventHandler.sink?.success(enabled)
            }
        }
        searchView = view
        eventHandler.reader = view
        // Activities that are not LifecycleOwners never get the view registered as an observer.
        this.lifecycleOwner = if (activity is LifecycleOwner) activity else null
        if (lifecycleOwner != null) {
            lifecycleOwner!!.lifecycle.addObserver(view)
        }
    }
    override fun onDetachedFromActivity() {
        if (searchView != null && lifecycleOwner != null) {
            lifecycleOwner!!.lifecycle.removeObserver(searchView as SearchView9)
        }
        lifecycleOwner = null
        searchView = null
    }
    /**
     * A config-change reattach repeats a fresh attach, which builds a new view for the new
     * activity instance.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }
    override fun onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity()
    }
    /**
     * Each handled branch returns after answering, so only unknown method names reach
     * notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        var sentinelActiveStatus: Boolean
        when (call.method) {
            "checkSentinelStatus" -> {
                // Only a secure value of exactly true reports true; null, false or a missing view
                // all report false.
                sentinelActiveStatus = if (searchView != null) searchView!!.secure == true else false
                result.success(sentinelActiveStatus)
                return
            }
            "updateSecureFlag" -> {
                // A missing or null shouldApply argument counts as false.
                val shouldSecure = call.argument<Boolean?>("shouldApply") ?: false
                // Captured in a local so that the Runnable keeps this view even if searchView is
                // cleared before it runs.
                val view = searchView
                if (view != null) {
                    val executor: Runnable? = Runnable { view.applySecureFlag(shouldSecure) }
                    // Applies the flag on the UI thread: inline when already on the main looper,
                    // otherwise posted through the activity.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        executor!!.run()
                    } else {
                        view.activity.runOnUiThread(executor)
                    }
                }
                // Replies success at once, even when the change was only posted or there was no
                // view to apply it to.
                result.success(null)
                return
            }
            else -> {}
        }
        result.notImplemented()
    }
}

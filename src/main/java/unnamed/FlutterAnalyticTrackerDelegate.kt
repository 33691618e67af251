/*
 * Forwards analytic events to the Flutter side: each call launches a coroutine in the owner's
 * lifecycle scope, packs the name, type and params into one map, and invokes a channel method with
 * it.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.talrirel.miniapp.container.hostdelegate.MACAnalyticTrackerDelegate
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlutterAnalyticTrackerDelegate constructor(
    private val channel: MethodChannel,
    private val lifecycleOwner: LifecycleOwner
) : MACAnalyticTrackerDelegate {
    companion object {}

    override fun trackAnalyticEvent(eventName: String, type: String, params: Map<String, Any>) {
        // Only the launch itself is inside this try; the coroutine body runs later, outside it.
        try {
            lifecycleOwner.lifecycleScope
                .launch {
                    val args = mutableMapOf<String, Any>(
                        "eventName" to eventName,
                        "type" to type,
                        "params" to params
                    )
                    // The channel call runs on the main thread.
                    withContext(decreaseMinLogLevelReference.asBinder()) {
                        // No result callback is passed, so any reply from the other side is
                        // ignored.
                        channel.invokeMethod("trackAnalyticEvent", args)
                    }
                }
        } catch (e: Exception) {
            e.message
        }
    }
}

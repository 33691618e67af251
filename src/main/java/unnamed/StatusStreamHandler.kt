/*
 * Bridges StatusMonitor to a Flutter event channel. On listen, a coroutine in the first scope
 * collects status events and sends each one to the sink as a map of three codes. On cancel, the
 * monitor is cancelled.
 */
package unnamed

import io.flutter.plugin.common.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatusStreamHandler(
    private val selectorA: CoroutineScope,
    private val selectorB: CoroutineScope
) : EventChannel.StreamHandler {

    override fun onListen(arguments: Any?, sink: EventChannel.EventSink?) {
        // With no sink there is nowhere to send events, so nothing is launched.
        sink ?: return
        // Each status event is sent to Flutter on the main dispatcher.
        selectorA.launch {
            StatusMonitor.collect { event: StatusEvent ->
                withContext(Dispatchers.Main) {
                    sink.success(
                        mapOf(
                            "status" to event.status.statusCode,
                            "direction" to event.direction.directionCode,
                            "type" to event.type.typeCode
                        )
                    )
                }
            }
        }
    }

    override fun onCancel(arguments: Any?) {
        StatusMonitor.cancel()
    }
}

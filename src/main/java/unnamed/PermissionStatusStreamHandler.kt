package unnamed

import io.flutter.plugin.common.EventChannel

/** The permission status stream; events sent while nobody listens are dropped. */
class PermissionStatusStreamHandler : EventChannel.StreamHandler {
    var eventSink: EventChannel.EventSink? = null

    override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
        eventSink = events
    }

    override fun onCancel(arguments: Any?) {
        eventSink = null
    }
}

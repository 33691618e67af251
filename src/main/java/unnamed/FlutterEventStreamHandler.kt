package unnamed

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.EventChannel

/**
 * The sink lives in the companion and is shared by every instance. The latest onListen replaces
 * it, and any onCancel clears it for all.
 */
class FlutterEventStreamHandler :
    EventChannel.StreamHandler {

    // ─────────────────────────────────────────
    // StreamHandler impl
    // ─────────────────────────────────────────

    override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
        eventSink = events
    }

    override fun onCancel(arguments: Any?) {
        eventSink = null
    }

    companion object {

        // ─────────────────────────────────────────
        // State
        // ─────────────────────────────────────────

        @JvmField
        var eventSink: EventChannel.EventSink? = null

        // ─────────────────────────────────────────
        // Deliver result to Dart
        // ─────────────────────────────────────────

        /**
         * Runs [provider] on the main thread after a 100 ms delay and forwards
         * its result to [eventSink]:
         *
         *   Success(value)              → success(value)
         *   Failure(code, msg, details) → error(code, msg, details)
         *
         * An exception is forwarded as error(class name, message, null).
         */
        @JvmStatic
        fun deliver(provider: () -> StreamResult) {
            // The provider runs on the main thread after a fixed 100 ms delay, so slow work here
            // blocks the UI.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    // The sink is read when the posted block runs, not when deliver() is called.
                    when (val result = provider()) {
                        is StreamResult.Failure ->
                            eventSink?.error(
                                /* errorCode    = */ result.code,
                                /* errorMessage = */ result.message,
                                /* errorDetails = */ result.details
                            )
                        is StreamResult.Success ->
                            eventSink?.success(result.value)
                    }
                } catch (e: Exception) {
                    // Only Exception is caught. An Error thrown by the provider is not sent to
                    // Dart.
                    eventSink?.error(e.javaClass.simpleName, e.message, null)
                }
            }, 100L)
        }
    }
}

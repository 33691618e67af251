package unnamed

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.EventChannel

/**
 * StreamHandler yang bertindak seperti broadcast channel:
 * - Buffer event kalau belum ada listener
 * - Flush semua buffered event segera saat Dart mulai listen
 * - Drop-oldest kalau buffer penuh
 * - send() bisa dipanggil dari background thread
 */
class EventBufferStreamHandler : EventChannel.StreamHandler {

    // Mutable buffer untuk event selama belum ada listener
    @JvmField
    val bufferedEvents = ArrayDeque<ByteArray>()

    @JvmField
    var eventSink: EventChannel.EventSink? = null

    // Handler untuk dispatch ke main thread
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs on the main thread, the same thread deliver uses, so the buffer and sink are only
     * touched there.
     */
    override fun onListen(arguments: Any?, sink: EventChannel.EventSink?) {
        eventSink = sink
        // Flush semua buffered events langsung saat Dart listener terdaftar
        if (sink != null) {
            // Events are flushed in arrival order; if the sink throws, the event that failed is
            // already removed and lost, and the rest stay buffered.
            while (bufferedEvents.isNotEmpty()) {
                val event = bufferedEvents.removeFirst()
                try {
                    sink.success(event)
                } catch (e: Throwable) {
                    // Sink sudah disconnect, stop flush
                    break
                }
            }
        }
    }

    override fun onCancel(arguments: Any?) {
        eventSink = null
    }

    /**
     * Aman dipanggil dari thread manapun.
     */
    fun send(data: ByteArray) {
        // Posting from other threads keeps every sink call and buffer change on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Sudah di main thread — langsung kirim
            deliver(data)
        } else {
            // Di background thread — dispatch ke main thread
            mainHandler.post { deliver(data) }
        }
    }

    /**
     * With no sink, events queue up to MAX_BUFFERED_EVENTS; the 65th evicts the oldest, so at most
     * the latest 64 survive.
     */
    private fun deliver(data: ByteArray) {
        val sink = eventSink
        if (sink != null) {
            try {
                sink.success(data)
            } catch (e: Throwable) {
                // Sink disconnected di tengah jalan, event diabaikan
            }
        } else {
            // Sink belum siap — drop-oldest kalau buffer penuh
            if (bufferedEvents.size >= MAX_BUFFERED_EVENTS) {
                // The buffer holds at most 64, so dropping one before adding keeps it at that cap.
                bufferedEvents.removeFirst()
            }
            bufferedEvents.addLast(data)
        }
    }

    companion object {
        /**
         * Max events yang disimpan saat buffering.
         * Kalau lebih dari itu, event lama di-drop (drop-oldest).
         */
        private const val MAX_BUFFERED_EVENTS = 64
    }
}

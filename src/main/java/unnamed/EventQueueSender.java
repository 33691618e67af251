/*
 * Buffers events in a concurrent queue until a Flutter listener is attached, then drains them as
 * one batch. StreamListener is the stream handler: onListen stores the sink and calls flush,
 * onCancel clears it so later flushes do nothing. flush polls every queued event into a map of
 * eventType string and data, then launches a flush coroutine through the selector with that list
 * and sink.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Pair;

public final class EventQueueSender {
    public final String name;
    private final CameraSelector selector;
    /**
     * A ConcurrentLinkedQueue, so polling here can run alongside offers from other threads without
     * locking.
     */
    final Queue<QueuedEvent> queue;
    EventChannel.EventSink sink;

    public EventQueueSender(final String name, final CameraSelector selector) {
        super();
        this.name = name;
        this.selector = selector;
        this.queue = new ConcurrentLinkedQueue<>();
    }

    final void flush() {
        // Read once, so the null check and the coroutine use the same sink even if onCancel clears
        // the field meanwhile.
        final EventChannel.EventSink sink = this.sink;
        if (!this.queue.isEmpty() && sink != null) {
            final List list = new ArrayList();
            try {
                // The null check after poll covers another thread taking the last element between
                // peek and poll.
                while (this.queue.peek() != null) {
                    final QueuedEvent event = queue.poll();
                    if (event != null) {
                        list.add(AutoFlashAEModeDisabler.valueOf(new Pair[]{new Pair("eventType", event.eventType.toString()), new Pair("data", event.data)}));
                    }
                }
            }
            catch (Exception ex) {}
            // The coroutine holds its own sink reference, so this batch still goes to the sink
            // captured above.
            CameraEffectOutputOptions.asInterface(this.selector, null, null, new EventQueueSender$flushLambda(list, sink, null), 3);
        }
    }

    public static final class StreamListener implements EventChannel.StreamHandler {
        private EventQueueSender sender;

        public StreamListener(final EventQueueSender clicked) {
            this.sender = clicked;
        }

        @Override
        public final void onListen(final Object o, final EventChannel.EventSink sink) {
            // Setting the sink before flush lets events queued while no listener existed be
            // delivered now.
            this.sender.sink = sink;
            this.sender.flush();
        }

        @Override
        public final void onCancel(final Object o) {
            this.sender.sink = null;
        }
    }
}

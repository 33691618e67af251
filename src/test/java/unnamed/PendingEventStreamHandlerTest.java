/*
 * Checks that PendingEventStreamHandler holds events in its pending list until a sink listens.
 * When a sink listens, the handler sends those events to it in the order they were added and then
 * empties the list. The test fills the list directly and attaches a recording sink. It then
 * attaches a second sink to show nothing is sent again, and cancels to show the stored sink
 * reference is cleared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.flutter.plugin.common.EventChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class PendingEventStreamHandlerTest {
    /**
     * Records only success payloads. Errors and end-of-stream are discarded, so the assertions see
     * exactly the events that were delivered.
     */
    private static final class RecordingSink implements EventChannel.EventSink {
        final List<Object> events = new ArrayList<>();
        public void success(Object event) { events.add(event); }
        public void error(String code, String message, Object details) {}
        public void endOfStream() {}
    }

    @Test
    public void listenDeliversPendingEventsInOrderOnceAndCancelDropsTheSink() {
        PendingEventStreamHandler handler = new PendingEventStreamHandler();
        Map<String, String> first = Collections.singletonMap("id", "1");
        Map<String, String> second = Collections.singletonMap("id", "2");
        handler.pending.add(first);
        handler.pending.add(second);

        RecordingSink sink = new RecordingSink();
        handler.onListen(null, sink);
        assertEquals(List.of(first, second), sink.events);
        assertTrue(handler.pending.isEmpty());

        // The first listen already emptied the pending list, so a second listener receives nothing
        // and each pending event is delivered once.
        RecordingSink again = new RecordingSink();
        handler.onListen(null, again);
        assertTrue(again.events.isEmpty());

        handler.onCancel(null);
        assertNull(handler.eventSink);
    }
}

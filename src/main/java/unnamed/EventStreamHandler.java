/*
 * Holds the Flutter EventChannel sink while a listener is subscribed and sets it to null on
 * cancel, so senders must check it for null.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;

public final class EventStreamHandler implements EventChannel.StreamHandler {

    public EventChannel.EventSink eventSink;

    @Override
    public void onListen(Object args, EventChannel.EventSink events) {
        this.eventSink = events;
    }

    @Override
    public void onCancel(Object args) {
        this.eventSink = null;
    }
}

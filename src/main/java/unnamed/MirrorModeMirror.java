/*
 * Flutter event-stream handler that registers itself on its channel and pushes string events to
 * Dart: onListen keeps the sink, onCancel drops it, and asBinder sends only while a listener is
 * attached.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

public final class MirrorModeMirror implements EventChannel.StreamHandler {
    public final EventChannel values;
    public EventChannel.EventSink ICustomTabsCallbackStub;

    public MirrorModeMirror(EventChannel channel) {
        this.values = channel;
        this.values.setStreamHandler(this);
    }

    public final void onListen(Object args, EventChannel.EventSink events) {
        this.ICustomTabsCallbackStub = events;
    }

    public final void onCancel(Object args) {
        this.ICustomTabsCallbackStub = null;
    }

    public static void asBinder(MirrorModeMirror streamHandler, String data) {
        Map command = new HashMap<>();
        EventChannel.EventSink eventSink = streamHandler.ICustomTabsCallbackStub;

        if (eventSink != null) {
            // The event is built by AutoFlashAEModeDisabler.asBinder from the empty map and the
            // ("event", data) pair; with no listener the data is dropped, not queued.
            eventSink.success(AutoFlashAEModeDisabler.asBinder(command, new Pair("event", data)));
        }
    }
}

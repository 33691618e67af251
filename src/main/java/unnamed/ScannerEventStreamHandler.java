/*
 * Flutter EventChannel handler that keeps the current event sink and, when a listener attaches,
 * pushes the reader's getSecure value once.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;

public final class ScannerEventStreamHandler<T> implements EventChannel.StreamHandler {
    SearchView9 reader;
    EventChannel.EventSink sink;

    @Override
    public final void onListen(Object arguments, EventChannel.EventSink events) {
        this.sink = events;
        SearchView9 scanReader = this.reader;

        // Nothing is sent while reader is unset or getSecure returns null. Later events go through
        // sink, which onCancel clears.
        Boolean code = scanReader != null ? scanReader.getSecure() : null;

        if (code != null) {
            EventChannel.EventSink sendEvents = this.sink;
            if (sendEvents != null) {
                sendEvents.success(code);
            }
        }
    }

    @Override
    public final void onCancel(Object arguments) {
        this.sink = null;
    }
}

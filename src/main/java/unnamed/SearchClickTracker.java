/*
 * Forwards each telemetry value to a MessagePublisher as a TELEMETRY message. Its data map holds
 * the value under "value" and the kind's string under "type".
 */
package unnamed;

import kotlin.Pair;

public final class SearchClickTracker implements TelemetryListener {

    private final MessagePublisher sink;

    public SearchClickTracker(MessagePublisher sink) {
        this.sink = sink;
    }

    @Override
    public final void onValue(Metrics.Kind kind, double position) {
        MessagePublisher publisher = this.sink;
        MessageChannel channel = MessageChannel.TELEMETRY;
        Pair<String, Double> data = new Pair<>("value", Double.valueOf(position));
        // A null kind throws NullPointerException here, before anything is queued.
        Pair<String, String> dataType = new Pair<>("type", kind.toString());
        Pair[] pairs = {data, dataType};
        ChannelMessage msg = new ChannelMessage(channel, CollectionUtils.mapOf(pairs));
        // flush is called after every offer, once per reported value.
        publisher.queue.offer(msg);
        publisher.flush();
    }
}

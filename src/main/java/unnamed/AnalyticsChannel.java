package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** Send-only channel for the container's analytics events: the bytes go to Dart, no reply is read. */
public final class AnalyticsChannel {
    private final MethodChannel channel;

    public AnalyticsChannel(MethodChannel channel) {
        this.channel = channel;
    }

    public void send(byte[] event) {
        channel.invokeMethod("track", event);
    }
}

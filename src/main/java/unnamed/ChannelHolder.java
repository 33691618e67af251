/*
 * Keeps a Flutter MethodChannel with a fixed channel name; the no-argument constructor leaves the
 * channel null.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

public final class ChannelHolder implements getContentDescription {
    public final String channel = "gopay.launch_time_tracker/channel";

    final MethodChannel methodChannel;

    public ChannelHolder() {
        this(null);
    }

    public ChannelHolder(MethodChannel channel) {
        this.methodChannel = channel;
    }
}

package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Holds one MethodChannel, fixed at construction, read directly by package code.
 */
public final class ChannelHolder {

	final MethodChannel channel;

    public ChannelHolder(MethodChannel channel) {
        this.channel = channel;
    }
}

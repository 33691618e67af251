/*
 * Picks a channel implementation from a capacity code and an overflow policy. With SUSPEND, the
 * default code, rendezvous and positive sizes get a BufferedMessageChannel. Other policies get an
 * OverflowMessageChannel, with one slot for the default and rendezvous codes. Unlimited gives an
 * unbounded buffered channel whatever the policy.
 */
package unnamed;

public final class ChannelBuilder {
    // Capacity codes: -2 default, -1 conflated, 0 rendezvous, Integer.MAX_VALUE unlimited.
    public static final <E> MessageChannel<E> create(int i, OverflowPolicy overflow) {
        MessageChannel arrayChannel;
        if (i == -2) {
            if (overflow == OverflowPolicy.SUSPEND) {
                Object sharedMarker = BufferedMessageChannel.SHARED_MARKER;
                MessageChannel.Defaults defaults = MessageChannel.DEFAULTS;
                // The default code with SUSPEND takes its size from
                // MessageChannel.Defaults.defaultCapacity.
                MessageChannel defaultChannel = (MessageChannel) new BufferedMessageChannel<>(MessageChannel.Defaults.defaultCapacity(), null);
                return defaultChannel;
            }
            arrayChannel = (MessageChannel) new OverflowMessageChannel<>(1, overflow, null);
        } else if (i == -1) {
            // Conflated accepts only SUSPEND, because it already means one slot that drops its
            // oldest element.
            if (overflow != OverflowPolicy.SUSPEND) {
                String message = "CONFLATED capacity cannot be used with non-default onBufferOverflow".toString();
                throw new IllegalArgumentException(message);
            }
            arrayChannel = (MessageChannel) new OverflowMessageChannel<>(1, OverflowPolicy.DROP_OLDEST, null);
        } else if (i != 0) {
            if (i != Integer.MAX_VALUE) {
                // For example, create(5, SUSPEND) gives a 5-slot buffered channel.
                if (overflow == OverflowPolicy.SUSPEND) {
                    arrayChannel = (MessageChannel) new BufferedMessageChannel<>(i, null);
                } else {
                    arrayChannel = (MessageChannel) new OverflowMessageChannel<>(i, overflow, null);
                }
            } else {
                // Integer.MAX_VALUE ignores the overflow policy and is never bounded.
                arrayChannel = (MessageChannel) new BufferedMessageChannel<>(Integer.MAX_VALUE, null);
            }
        } else if (overflow == OverflowPolicy.SUSPEND) {
            arrayChannel = (MessageChannel) new BufferedMessageChannel<>(0, null);
        } else {
            // A rendezvous code with a dropping policy gets one slot, so that policy has an
            // element to drop.
            arrayChannel = (MessageChannel) new OverflowMessageChannel<>(1, overflow, null);
        }
        return arrayChannel;
    }
}

/*
 * A coroutine that acts as its own outbound channel. Normal completion closes the inner channel
 * with no cause, and cancellation closes it with the cause.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

final class ChannelBackedCoroutine<E> extends ScopedCoroutine implements ChannelProducer<E> {
    // This coroutine serves as its own channel.
    @Override
    public final OutboundChannel getChannel() {
        return (OutboundChannel) (DuplexChannel) this;
    }

    @Override
    public final void onCompleted(Object value) {
        ((OutboundChannel) innerChannel()).close(null);
    }

    public ChannelBackedCoroutine(CoroutineContext coroutineContext, DuplexChannel abstractChannel) {
        super(coroutineContext, abstractChannel);
    }

    @Override
    public final boolean isRunning() {
        return super.isRunning();
    }

    @Override
    public final void onCancelled(Throwable cause, boolean handled) {
        // If closing with the cause fails and the failure was not already handled, the cause is
        // reported against this coroutine's context.
        if (!innerChannel().close(cause) && !handled) {
            CoroutineFailures.report(getContext(), cause);
        }
    }
}

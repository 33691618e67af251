/*
 * Turns flows into buffered or channel-backed flow sources and creates a rendezvous channel. It
 * also provides masked ring-buffer access and a shared NO_VALUE marker. create validates the
 * capacity and overflow strategy before it either fuses the flow or wraps it, while createChannel
 * wraps the upstream only when it cannot be returned as is.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ChannelFactory {
    // capacity -2 means BUFFERED, -1 means CONFLATED
    public static final <T> FlowSource<T> create(FlowSource<? extends T> flow, int capacity, OverflowStrategy onBufferOverflow) {
        // Any other negative capacity, such as -5, is rejected here.
        if (!(capacity >= 0 || capacity == -2 || capacity == -1)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ");
            sb.append(capacity);
            throw new IllegalArgumentException(sb.toString().toString());
        }
        // CONFLATED is only accepted together with SUSPEND, because it is rewritten below to its
        // own overflow strategy.
        if (!(capacity != -1 || onBufferOverflow == OverflowStrategy.SUSPEND)) {
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
        }
        // CONFLATED becomes an empty buffer that drops the oldest element, so only the newest
        // value is kept.
        if (capacity == -1) {
            capacity = 0;
            onBufferOverflow = OverflowStrategy.DROP_OLDEST;
        }
        // Fusible flows merge the new buffer settings into their existing ones, and any other flow
        // is wrapped in a new BufferedFlowOperator.
        return flow instanceof FusibleFlowSource ? FusibleFlowSource.Defaults.fuseWithDefaults((FusibleFlowSource) flow, null, capacity, onBufferOverflow, 1) : (FlowSource) new BufferedFlowOperator<>(flow, null, capacity, onBufferOverflow, 2, null);
    }

    public static final MarkerSymbol NO_VALUE;

    public static final <E> FlowSource<E> createChannel(UpstreamFlow<? extends E> upstream, CoroutineContext coroutineContext, int i, OverflowPolicy overflow) {
        // The upstream is returned unchanged only when i is 0 or -3 and the policy is SUSPEND; any
        // other combination gets a BufferedFlowSource.
        if ((i != 0 && i != -3) || overflow != OverflowPolicy.SUSPEND) {
            return (FlowSource) new BufferedFlowSource<>((FlowSource) upstream, coroutineContext, i, overflow);
        }
        return (FlowSource) upstream;
    }

    public static final ChannelHandle createRendezvousChannel() {
        return (ChannelHandle) new ChannelImpl<>(OverflowPolicy.SUSPEND);
    }


    // The array length is a power of two, so the mask wraps the index.
    public static final Object getElement(Object[] objArr, long j) {
        // For example, with length 8 an index of 10 gives 10 & 7 = 2, and the long is truncated to
        // int before masking.
        return objArr[((int) j) & (objArr.length - 1)];
    }


    public static final void setElement(Object[] objArr, long j, Object obj) {
        objArr[((int) j) & (objArr.length - 1)] = obj;
    }


    static {
        MarkerSymbol marker = new MarkerSymbol("NO_VALUE");
        NO_VALUE = marker;
    }
}

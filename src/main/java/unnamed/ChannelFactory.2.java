package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ChannelFactory {
    public static final MarkerSymbol NO_VALUE;

    public static final <E> FlowSource<E> createChannel(UpstreamFlow<? extends E> upstream, CoroutineContext coroutineContext, int i, OverflowPolicy overflow) {
        // Capacity 0 or -3 with SUSPEND adds no buffering, so upstream is returned as is; any
        // other combination wraps it in a buffer.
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
        return objArr[((int) j) & (objArr.length - 1)];
    }


    /**
     * Same masking as getElement; e.g. with length 8, index 9 lands in slot 1.
     */
    public static final void setElement(Object[] objArr, long j, Object obj) {
        objArr[((int) j) & (objArr.length - 1)] = obj;
    }


    static {
        MarkerSymbol marker = new MarkerSymbol("NO_VALUE");
        NO_VALUE = marker;
    }
}

package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class FlowFusion {
    private static final NamedSymbol NONE = new NamedSymbol("NONE");
    private static final NamedSymbol PENDING = new NamedSymbol("PENDING");

    public final static NamedSymbol getNone() {
        return NONE;
    }

    public final static NamedSymbol getPending() {
        return PENDING;
    }

    public final static <T> MutableStateDataFlow<T> wrap(T resultState) {
        Object slot = resultState == null ? NullSymbol.INSTANCE : resultState;
        return (MutableStateDataFlow) new StateDataFlowImpl(slot);
    }

    public final static <T> DataFlow<T> fuse(StateDataFlow<? extends T> flow, CoroutineContext context, int capacity, OverflowStrategy onBufferOverflow) {
        DebugSettings.assertionsEnabled();
        if ((!(capacity >= 0 && capacity < 2) && capacity != -2) || onBufferOverflow != OverflowStrategy.DROP_OLDEST) {
            return SharedFlowFusion.fuse((SharedDataFlow) flow, context, capacity, onBufferOverflow);
        }
        return (DataFlow) flow;
    }
}

/*
 * Flow that hands each collection straight to an upstream flow and routes fusion through
 * ValueFlows. It adds no buffering, context switch or transformation of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ForwardingFlow<T> implements ValueFlow<T>, CancellableValueFlow<T>, FusibleValueFlow<T> {
    @SuppressWarnings("unused")
    private final FlowExtra extra;
    private final ValueFlow<T> upstream;

    @SuppressWarnings("unchecked")
    public ForwardingFlow(ValueFlow<? extends T> upstream) {
        // The flow only emits values, and collectors of T also accept any subtype of T. That is
        // why a flow of a subtype of T can be stored as ValueFlow<T>.
        this.upstream = (ValueFlow<T>) upstream;
        this.extra = null;
    }

    @Override
    public final FusedValueFlow<T> fuse(CoroutineContext context, int capacity, OverflowPolicy onBufferOverflow) {
        // Passes this wrapper rather than upstream, so the fused flow collects through the
        // forwarding collect below.
        return ValueFlows.fuse(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(ValueCollector<? super T> collector, ContinuationHandle<?> continuation) {
        return this.upstream.collect(collector, continuation);
    }
}

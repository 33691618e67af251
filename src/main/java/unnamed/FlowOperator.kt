package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/*
 * Base class for operators that use intermediate buffer.
 */
internal abstract class FlowOperator<S, T>(
    @JvmField protected val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : BufferedFlow<T>(context, capacity, onBufferOverflow) {
    /**
     * Upstream flow is printed first, then this operator's buffer settings.
     */
    override fun toString(): String = "$flow -> ${super.toString()}"

    // Changes collecting context upstream to the specified newContext, while collecting in the original context
    override suspend fun collect(collector: FlowCollector<T>) {
        if (capacity == -3) { // capacity -3: fast path that may avoid the channel
            val collectContext = coroutineContext
            // compute resulting collect context
            val newContext = if (!context.fold(false, ContextElementCheck()))
                collectContext + context
            else
                combineContexts(collectContext, context, false)
            // #1: If the resulting context happens to be the same as it was
            if (newContext == collectContext) // collect directly
                return collectUpstream(collector)
            // #2: if the dispatcher stays the same
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // Emitted values are restored to the collector's context unless the collector is a
                // SendingCollector or NopCollector.
                val safeCollector = collector.withUndispatchedContextCollector(collectContext)
                withContextUndispatched(newContext, safeCollector, contextElements(newContext)) { collectUpstream(it) }
            } else {
                // #3: Otherwise (context changes), use default implementation via a channel
                super.collect(collector)
            }
        } else {
            // The specified capacity requires an intermediate channel,
            // processed in its own context
            super.collect(collector)
        }
    }

    private suspend inline fun FlowCollector<T>.withUndispatchedContextCollector(
        emitContext: CoroutineContext
    ): FlowCollector<T> = if (this is SendingCollector || this is NopCollector)
        this
    else
        UndispatchedContextCollector(this, emitContext)

    /**
     * Runs the upstream flow into the given collector, for both direct and channel paths.
     */
    protected abstract suspend fun collectUpstream(collector: FlowCollector<T>)

    // Slow path when channel creation is required
    protected final override suspend fun collectTo(scope: ProducerScope<T>) =
        collectUpstream(SendingCollector(scope))
}

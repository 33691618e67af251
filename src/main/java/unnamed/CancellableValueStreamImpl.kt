/*
 * Wraps an upstream stream so that, before each value reaches the caller's collector,
 * CoroutineChecks.ensureActive is run on the coroutine context of the emitting call.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class CancellableValueStreamImpl<T>(
    private val upstream: ValueStream<T>
) : CancellableValueStream<T> {

    /** Checks the collecting coroutine's context before handing each value on. */
    private class ContextCheckingCollector<T>(
        private val downstream: ValueCollector<in T>
    ) : ValueCollector<T> {
        override suspend fun emit(value: T) {
            // The check runs on every emit, not once at collect time, so it sees the context
            // current at each value.
            CoroutineChecks.ensureActive(coroutineContext)
            downstream.emit(value)
        }
    }

    override suspend fun collect(collector: ValueCollector<in T>) {
        upstream.collect(ContextCheckingCollector<T>(collector))
    }
}

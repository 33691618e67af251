/*
 * Runs a stored suspending block against a fresh context-bound collector and passes every value
 * emitted on this collector to a downstream collector.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class BlockValueCollector<T> : ValueCollector<T> {

    private var block: (suspend ValueCollector<in T>.() -> Unit)? = null

    suspend fun collectBlock() {
        val collector = ContextValueCollector<T>(null, coroutineContext)
        try {
            block!!.invoke(collector)
        } finally {
            // Release happens even when the block throws.
            collector.releaseIntercepted()
        }
    }

    /** ValueCollector **/
    private var downstream: ValueCollector<T>? = null
    override suspend fun emit(value: T) {
        downstream!!.emit(value)
    }
}

/*
 * Adapts a downstream collector so every emitted value passes through emitInContext with the
 * stored context, its thread state and a forwarding lambda.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted value to [builder] while running inside [context].
 */
internal class ContextCollector<T>(
    builder: FlowCollector<in T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    /**
     * Computed once at construction and shared by all emits.
     */
    private val threadContext = threadContextState(context)
    private val collector: suspend (T) -> Unit = { value -> builder.emit(value) }

    override suspend fun emit(value: T) {
        emitInContext(context, value, threadContext, collector)
    }
}

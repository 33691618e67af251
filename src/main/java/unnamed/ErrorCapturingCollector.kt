/*
 * Wraps a downstream collector so that any exception its emit throws is recorded in the shared
 * reference, then rethrown unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class ErrorCapturingCollector<T>(private val collector: FlowCollector<T>, private val error: Ref.ObjectRef<Throwable?>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            collector.emit(value)
        } catch (e: Throwable) {
            error.element = e
            throw e
        }
    }
}

/*
 * Passes source values through; when the source itself fails, the handler runs on the same
 * collector and may emit fallback values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlingFlow<T>(
    private val source: Flow<T>,
    private val handler: suspend FlowCollector<T>.(Throwable) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val err = source.collectCatching(collector)
        if (err != null) collector.handler(err)
    }
}

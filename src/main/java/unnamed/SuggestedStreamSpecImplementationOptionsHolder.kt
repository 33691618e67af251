/*
 * Holds one shared function object that forwards a value and a continuation to the given
 * collector's emit and returns emit's result unchanged; getEmitFunction hands out that same
 * instance on every call.
 */
package unnamed

import kotlin.Unit

object SuggestedStreamSpecImplementationOptionsHolder {
    // Forwards a value to the given collector's emit together with the caller's continuation
    private val emitFun: TriFunction<ValueCollector<Any?>, Any?, SuspendContinuation<in Unit>, Any?> =
        object : TriFunction<ValueCollector<Any?>, Any?, SuspendContinuation<in Unit>, Any?> {
            override fun invoke(
                collector: ValueCollector<Any?>,
                value: Any?,
                completion: SuspendContinuation<in Unit>
            ): Any? = collector.emit(value, completion)
        }

    @JvmStatic
    fun getEmitFunction(): TriFunction<ValueCollector<Any?>, Any?, SuspendContinuation<in Unit>, Any?> {
        return emitFun
    }
}

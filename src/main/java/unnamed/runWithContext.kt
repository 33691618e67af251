/*
 * The continuation is wrapped in a ContextBoundContinuation for the same context. A block that is
 * not a SuspendLambdaBase gets that wrapper through ContinuationProbes.probeCreated first. Thread
 * state is restored in finally, so a throwing block still leaves it restored, and the block's
 * return value is passed back unchanged.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

// Runs the block with the context's thread state installed and restores it afterwards.
fun <T, V> runWithContext(
    context: CoroutineContext,
    value: V,
    countOrElement: Any?,
    block: Function2<V, TaskContinuation<in T>, Any?>,
    continuation: TaskContinuation<in T>
): Any? {
    val oldState = ThreadContextHelper.update(context, countOrElement)
    val result = try {
        val wrapped = ContextBoundContinuation(continuation, context)
        if (block !is SuspendLambdaBase) {
            val probed = ContinuationProbes.probeCreated(wrapped)
            (block as Function2<V, Any?, Any?>).invoke(value, probed)
        } else {
            (block as Function2<V, Any?, Any?>).invoke(value, wrapped)
        }
    } finally {
        ThreadContextHelper.restore(context, oldState)
    }
    val suspendedMarker = SuspendMarker.COROUTINE_SUSPENDED
    return result
}

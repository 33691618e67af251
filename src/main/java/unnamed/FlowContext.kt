/*
 * Applies a coroutine context to a flow upstream and rejects any context that holds a Job.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

fun <T> Flow<T>.flowOn(context: CoroutineContext): Flow<T> {
    checkFlowContext(context)
    // An empty context returns the same flow, and fusible flows merge the context.
    return when {
        context == EmptyCoroutineContext -> this
        this is FusibleFlow<T> -> fuse(context)
        else -> ChannelFlowOperatorImpl(this, context)
    }
}

private fun checkFlowContext(context: CoroutineContext) {
    // Throws IllegalArgumentException.
    require(context[Job] == null) {
        "Flow context cannot contain job in it. Had $context"
    }
}

/*
 * Wraps a producer block in a flow builder that checks, once the base collection returns, that the
 * producer scope is closed for sending, and throws IllegalStateException if it is not. create
 * builds the same kind of producer with a new context, capacity and overflow policy, so copies
 * made through it keep that check.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CallbackFlowProducer<T>(
    private val block: suspend FlowProducerScope<T>.() -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2, // buffered
    onBufferOverflow: OverflowPolicy = OverflowPolicy.SUSPEND,
) : ProducerFlowBuilder<T>(
    block, context, capacity, onBufferOverflow
) {
    override suspend fun collectTo(scope: FlowProducerScope<T>) {
        // The base collection runs first, so the check sees the scope's final state.
        super.collectTo(scope)
        if (!scope.isClosedForSend) {
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                        "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                        "See callbackFlow API documentation for the details."
            )
        }
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: OverflowPolicy
    ): ProducerFlow<T> = CallbackFlowProducer(block, context, capacity, onBufferOverflow)
}

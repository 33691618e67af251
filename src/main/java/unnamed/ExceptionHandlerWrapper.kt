/*
 * Cancels a resumable continuation when its job starts cancelling. For a reusable continuation it
 * first races on the shared state field, either parking the cause there or clearing the state
 * before it cancels and releases.
 */
package unnamed

internal class ExceptionHandlerWrapper(
        private val continuation: ResumableContinuation<*>
) : CompletionNode() {
    override val invokeOnCancelling: Boolean get() = true
    override fun handle(throwable: Throwable) {
        var exception = continuation.cancellationCauseFor(job)
        if (continuation.isReusable()) {
            // A claimed reusable continuation keeps the cause for later; otherwise it is released first.
            val executor = continuation.delegate as ReusableDispatchedContinuation<*>
            // Retries because another thread can change the state between the read and the swap.
            while (true) {
                val executorRef = ReusableDispatchedContinuation.stateUpdater().get(executor)
                when {
                    executorRef == ContinuationMarkers.claimed -> {
                        if (ReusableDispatchedContinuation.stateUpdater().compareAndSet(executor,
                                        ContinuationMarkers.claimed, exception)
                        ) {
                            return
                        }
                    }
                    // A cause is already parked, so this one is dropped and nothing is cancelled
                    // here.
                    executorRef is Throwable -> {
                        return
                    }
                    else -> {
                        if (ReusableDispatchedContinuation.stateUpdater().compareAndSet(executor, executorRef, null)) {
                            break
                        }
                    }
                }
            }
        }
        // Reached only for a non-reusable continuation or after the state was cleared to null.
        continuation.cancel(exception)
        continuation.releaseIfNotReusable()
    }
}

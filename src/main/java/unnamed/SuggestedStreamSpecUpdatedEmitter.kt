package unnamed

import kotlin.Unit

// Collector that discards every emitted value
object SuggestedStreamSpecUpdated : ValueCollector<Any?> {
    override fun emit(value: Any?, completion: SuspendContinuation<in Unit>): Any? {
        // Returning Unit right away means the call completes without suspending.
        return Unit
    }
}

/*
 * Runs the queued operations of a NetworkRetryQueue once each, in queue order, until the queue is
 * empty.
 */
package unnamed

internal class NetworkRetryQueueDrainer(
    private val owner: NetworkRetryQueue
) {

    suspend fun drain() {
        try {
            while (true) {
                val next = owner.queue.poll() ?: break
                try {
                    // The Boolean result is ignored; the operation is already removed from the
                    // queue.
                    next()
                } catch (e: Throwable) {
                    // A failing operation does not stop the remaining ones.
                }
            }
        } finally {
            // This runs even if the drain is cancelled, so busy is reset and the callback is
            // released.
            owner.busy.set(false)
            owner.unregister()
        }
    }
}

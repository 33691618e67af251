package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Network-gated retry queue.
 *
 * Typical usage:
 * ```kotlin
 * queue.enqueue(
 *   retries = 8,
 *   initialDelayMs = 15L * 60L * 1000L,   // 15 min
 *   multiplier = 0.91,                     // 91% of previous delay
 * ) {
 *   runCatching { service.doOnlineCall() }.isSuccess
 * }
 * ```
 *
 * `block` returns true on success; false triggers backoff + retry.
 * Once the retries are used up, `block` is queued and run when a validated network is available.
 * Exceptions thrown by `block` propagate to the caller.
 */
class NetworkRetryQueue(
    context: Context,
    internal val selector: CoroutineScope
) {
    /**
     * Resolved once at construction; every later register and unregister goes through this
     * manager.
     */
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Concurrent queue because enqueue callers and the drain coroutine add and poll from different
     * threads.
     */
    internal val queue = ConcurrentLinkedQueue<suspend () -> Boolean>()
    /**
     * True while the callback is registered, so it is registered at most once and unregistered
     * only after a registration.
     */
    private val registered = AtomicBoolean(false)
    internal val busy = AtomicBoolean(false)
    /**
     * Lazy so that register and unregister always pass the same callback instance.
     */
    private val callback by lazy { NetworkCapabilityCallback(this) }

    fun unregister() {
        // Atomic swap makes repeated or concurrent unregister calls a no-op after the first.
        if (!registered.compareAndSet(true, false)) return
        try {
            connectivityManager.unregisterNetworkCallback(callback)
        } catch (e: Exception) {
            // Ignored.
        }
    }

    /**
     * Queue an online operation.
     *
     * @param retries Number of attempts before the operation is queued for the network.
     * @param initialDelayMs Delay after the first failed attempt.
     * @param multiplier Delay multiplier between retries.
     * @param block Pending operation. Return false to retry.
     */
    suspend fun enqueue(
        retries: Int,
        initialDelayMs: Long,
        multiplier: Double,
        block: suspend () -> Boolean
    ) {
        // Kept as Double so a fractional multiplier compounds: 900000 ms, then 819000, then 745290
        // with 0.91.
        var delayMs = initialDelayMs.toDouble()
        var attempt = 0
        // With retries of zero or less, block is never run here and goes straight to the queue.
        while (attempt < retries) {
            if (block()) return
            // A delay also follows the last failed attempt before the block is queued.
            delay(delayMs.toLong())
            attempt++
            delayMs *= multiplier
        }
        // The queued block runs once more later, and its result is ignored there.
        queue.add(block)
        // Only the first enqueue after registration is cleared registers the callback.
        if (registered.compareAndSet(false, true)) {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            connectivityManager.registerNetworkCallback(request, callback)
        }
    }

}

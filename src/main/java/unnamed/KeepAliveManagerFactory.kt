/*
 * Builds a keep-alive manager. A Gson-backed repository persists to the key-value store named
 * KeepAlivePersistence, and the scheduler uses that repository. The manager combines an app-state
 * source, a time source, the scheduler and the listener.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson

fun createKeepAliveManager(
    context: Context,
    config: KeepAliveConfig,
    listener: KeepAliveListener
): KeepAliveManager {
    val storeProvider = KeyValueStoreProvider.Companion
    val store = storeProvider.create(context, "KeepAlivePersistence")
    val initialDelay = config.initialDelay
    val interval = config.interval
    val maxRetries = config.maxRetries
    val timeout = config.timeout
    val repository =
        GsonKeepAliveRepository(store, Gson()) as KeepAliveRepository
    val scheduler =
        KeepAliveScheduler(0, 0, 0, 0, repository)
    val stateSourceFactory = AppStateSourceFactory.Companion
    val stateSource = stateSourceFactory.create(context)
    val timeSource = KeepAliveTimeSource()
    return DefaultKeepAliveManager(stateSource, timeSource, scheduler, listener) as KeepAliveManager
}

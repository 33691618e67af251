package unnamed

import androidx.lifecycle.Lifecycle

/**
 * Receives lifecycle events, delivered off the main thread.
 */
fun interface LifecycleEventCollector {
    suspend fun ICustomTabsCallbackStub(event: Lifecycle.Event)
}

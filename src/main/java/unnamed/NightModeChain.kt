package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Event handler that passes every event through its interceptors, in order,
 * before handing the result to the delegate.
 */
class NightModeChain(private val delegate: EventHandler) : EventHandler {
    /**
     * Copy-on-write lets interceptors be added while events are being folded.
     */
    private val listeners = CopyOnWriteArrayList<EventInterceptor>()

    init {
        listeners.add(DefaultEventInterceptor())
    }

    override fun onEvent(event: TrackedEvent) {
        // Each interceptor receives the previous one's output; with one default interceptor, its
        // output alone reaches the delegate.
        val intercepted = listeners.fold(event) { e, change -> change.intercept(e) }
        delegate.onEvent(intercepted)
    }
}

package com.talrirel.webkit.handler.core.delegate

/**
 * Protocol defining the interface for analytics tracking operations.
 * Implementations of this protocol should handle specific analytics service integrations.
 */
interface AnalyticsTrackingDelegate {
    /**
     * Tracks a page-level analytics event.
     *
     * @param name A unique identifier for the event being tracked
     * @param payload Optional data associated with the event. Can be null.
     */
    fun trackPageEvent(name: String, payload: Any?)

    /**
     * Tracks a component-level analytics event.
     *
     * @param name A unique identifier for the event being tracked
     * @param payload Optional data associated with the event. Can be null.
     */
    fun trackComponentEvent(name: String, payload: Any?)
}

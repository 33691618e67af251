package com.talrirel.consent_sdk.analytics

/**
 * Listener interface for receiving SDK analytics events.
 *
 * Implement this interface to receive callbacks when SDK analytics events are triggered.
 */
public interface ConsentSDKAnalyticsListener {
    /**
     * Called when an SDK analytics event is triggered.
     *
     * @param name The name of the event.
     * @param params A map of parameters associated with the event.
     */
    public fun onEventTriggered(name: String, params: Map<String, Any>)
}

/*
 * Callback the host implements to receive analytics events as a category, an action and a
 * parameter map.
 */
package com.talrirel.miniapp.container.hostdelegate

public interface MACAnalyticTrackerDelegate {
    public fun trackAnalyticEvent(
        eventCategory: String,
        eventAction: String,
        parameters: Map<String, Any>
    )
}

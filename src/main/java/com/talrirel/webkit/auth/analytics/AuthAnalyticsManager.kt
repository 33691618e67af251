/*
 * Sends network error events to AnalyticsTracker as component events under one fixed trace name,
 * with the event object as the payload.
 */
package com.talrirel.webkit.auth.analytics

import com.talrirel.webkit.handler.core.delegate.AnalyticsTracker

internal object AuthAnalyticsManager {
    private const val GPC_NETWORK_TRACE = "GPC Network Trace"

    fun trackNetworkErrorEvent(networkErrorEvent: NetworkErrorEvent) {
        AnalyticsTracker.trackComponentEvent(
            name = GPC_NETWORK_TRACE,
            payload = networkErrorEvent
        )
    }
}

package com.talrirel.webkit.handler.core.delegate

import com.talrirel.webkit.definitions.gpanalytics.TrackEventRequest

/**
 * Routes a track-event request; implementations decide how to run [block].
 */
interface TrackEventRouter {
    /**
     * Implementations choose whether, when and where block runs.
     */
    suspend fun routeTrackEvent(
        request: TrackEventRequest,
        block: suspend (TrackEventRequest) -> Unit,
    )
}

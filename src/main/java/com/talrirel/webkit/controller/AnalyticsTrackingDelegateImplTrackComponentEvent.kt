package com.talrirel.webkit.controller

/**
 * This extension function calls the trackComponentEvent function held by
 * the AnalyticsTrackingDelegateImpl instance with the given event name and event.
 *
 * @param eventName The name of the event to be tracked.
 * @param event The event payload passed along with the name.
 */
internal suspend fun WebkitControllerImpl.AnalyticsTrackingDelegateImpl.callTrackComponentEvent(
    eventName: String,
    event: Any?,
) = trackComponentEvent.invoke(eventName, event)

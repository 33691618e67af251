package com.talrirel.webkit.controller

/**
 * Extension used to call the trackPageEvent function held by the
 * AnalyticsTrackingDelegateImpl instance. The call is suspending, so this
 * function runs as a coroutine.
 */
internal suspend fun WebkitControllerImpl.AnalyticsTrackingDelegateImpl.callTrackPageEvent(
    eventName: String,
    event: Any?,
) = trackPageEvent.invoke(eventName, event)

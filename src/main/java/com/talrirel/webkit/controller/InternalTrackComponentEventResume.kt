package com.talrirel.webkit.controller

/**
 * Extension used to call the controller's internal trackComponentEvent
 * function with null values.
 */
internal suspend fun WebkitControllerImpl.callInternalTrackComponentEvent() = internalTrackComponentEvent(null, null)

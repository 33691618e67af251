/*
 * Suspending shortcut that calls the controller's internalTrackPageEvent with both arguments null.
 */
package com.talrirel.webkit.controller

internal suspend fun WebkitControllerImpl.callInternalTrackPageEvent() =
    internalTrackPageEvent(null, null)

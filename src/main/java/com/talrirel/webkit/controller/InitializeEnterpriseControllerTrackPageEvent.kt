/*
 * Callable wrapper that suspends while the controller records a page event, returning that call's
 * result.
 */
package com.talrirel.webkit.controller

internal class InitializeEnterpriseControllerTrackPageEvent(
    private val impl: EnterpriseWebkitControllerImpl
) {
    suspend operator fun invoke(eventName: String, eventData: Any?) = impl.internalTrackPageEvent(eventName, eventData)
}

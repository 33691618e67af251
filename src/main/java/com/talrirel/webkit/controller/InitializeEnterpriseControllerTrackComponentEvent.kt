/*
 * Callable wrapper that suspends while the controller records a component event, returning that
 * call's result.
 */
package com.talrirel.webkit.controller

internal class InitializeEnterpriseControllerTrackComponentEvent(
    private val impl: EnterpriseWebkitControllerImpl
) {
    suspend operator fun invoke(eventName: String, eventData: Any?) = impl.internalTrackComponentEvent(eventName, eventData)
}

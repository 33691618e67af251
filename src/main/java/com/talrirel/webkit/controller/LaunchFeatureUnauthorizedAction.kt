/*
 * Raises the unauthorized dialog through the controller's callback, passing the message of the
 * error captured at construction.
 */
package com.talrirel.webkit.controller

import com.talrirel.webkit.handler.core.error.WebkitError

internal class LaunchFeatureUnauthorizedAction(
    private val impl: EnterpriseWebkitControllerImpl,
    private val error: WebkitError
) : () -> Unit {
    override fun invoke() {
        impl.onUnAuthoriseCallback(DialogType.UnAuthorized, error.message)
    }
}

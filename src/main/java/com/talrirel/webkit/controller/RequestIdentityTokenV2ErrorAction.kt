/*
 * Callback object holding one WebkitError; invoking it passes DialogType.UnAuthorized and that
 * error's message to the controller's unauthorised callback.
 */
package com.talrirel.webkit.controller

import com.talrirel.webkit.handler.core.error.WebkitError

/** Closure for requestIdentityTokenV2 error case. */
private class RequestIdentityTokenV2ErrorAction(
    private val controller: WebkitControllerImpl,
    private val webkitError: WebkitError
) : () -> Unit {
    override fun invoke() {
        controller.onUnAuthoriseCallback(
            DialogType.UnAuthorized,
            webkitError.message
        )
    }
}

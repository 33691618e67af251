/*
 * Callback object that, when invoked, runs the controller's close callback, then reports a
 * "Network Connection Error" launch failure and a dismiss to the delegate.
 */
package com.talrirel.webkit.controller

/** Closure for requestIdentityTokenV2 close callback. */
private class RequestIdentityTokenV2CloseAction(
    private val controller: WebkitControllerImpl
) : () -> Unit {
    override fun invoke() {
        controller.onCloseCallback.invoke()
        controller.callbackDelegate?.onLaunchFailed(controller.getEnterpriseError("Network Connection Error", ""))
        controller.callbackDelegate?.onDismiss()
    }
}

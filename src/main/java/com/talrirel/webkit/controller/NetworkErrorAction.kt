/*
 * Builds an action that closes first, then reports a network connection failure and dismisses.
 */
package com.talrirel.webkit.controller

internal fun WebkitControllerImpl.networkErrorAction(): () -> Unit = {
    onCloseCallback()
    callbackDelegate?.onLaunchFailed(
        getEnterpriseError(
            "Network Connection Error", ""
        )
    )
    callbackDelegate?.onDismiss()
}

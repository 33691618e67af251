/*
 * Builds an action that starts logout, reports a 401 failure, closes and dismisses.
 */
package com.talrirel.webkit.controller

import kotlinx.coroutines.launch

internal fun WebkitControllerImpl.onUnAuthoriseCallbackAction(): () -> Unit = {
    lifecycleScope?.launch {
        authSdk?.logout()
    }
    callbackDelegate?.onLaunchFailed(getEnterpriseError("401", ""))
    onCloseCallback()
    callbackDelegate?.onDismiss()
}

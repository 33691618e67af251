/*
 * Callback object that, when invoked, launches a main-dispatcher coroutine in the controller's
 * lifecycle scope to run requestIdentityTokenV2 with the stored request; a null scope does
 * nothing.
 */
package com.talrirel.webkit.controller

import com.talrirel.webkit.definitions.gpauth.RequestV2IdentityTokenRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Closure for requestIdentityTokenV2 launch callback. */
private class RequestIdentityTokenV2LaunchAction(
    private val controller: WebkitControllerImpl,
    private val request: RequestV2IdentityTokenRequest
) : () -> Unit {
    override fun invoke() {
        controller.lifecycleScope?.launch(Dispatchers.Main) {
            controller.requestIdentityTokenV2(request)
        }
    }
}

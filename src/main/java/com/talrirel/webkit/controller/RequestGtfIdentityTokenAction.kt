/*
 * Wraps a token request into an action that launches it on uiContext().
 */
package com.talrirel.webkit.controller

import com.talrirel.webkit.definitions.gpauth.RequestGTFIdentityTokenRequest
import kotlinx.coroutines.launch

internal fun WebkitControllerImpl.requestGtfIdentityTokenAction(
    request: RequestGTFIdentityTokenRequest
): () -> Unit = {
    lifecycleScope?.launch(uiContext()) {
        requestGTFIdentityToken(request)
    }
}

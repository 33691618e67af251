/*
 * Builds an action that passes the error's message to onUnAuthoriseCallback with the UnAuthorized
 * dialog type.
 */
package com.talrirel.webkit.controller

import com.talrirel.webkit.handler.core.error.WebkitError

internal fun WebkitControllerImpl.unAuthorizedErrorAction(
    webkitError: WebkitError
): () -> Unit = { onUnAuthoriseCallback(DialogType.UnAuthorized, webkitError.message) }

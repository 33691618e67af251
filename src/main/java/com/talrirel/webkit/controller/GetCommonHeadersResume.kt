/*
 * Suspending shortcut that calls the controller's getCommonHeaders with a null argument.
 */
package com.talrirel.webkit.controller

internal suspend fun WebkitControllerImpl.callGetCommonHeaders() = getCommonHeaders(null)

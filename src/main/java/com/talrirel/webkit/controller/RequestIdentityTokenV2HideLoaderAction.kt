/*
 * Callback object whose invocation only calls hideLoader on the held controller.
 */
package com.talrirel.webkit.controller

/** Closure for requestIdentityTokenV2 hide loader. */
private class RequestIdentityTokenV2HideLoaderAction(
    private val controller: WebkitControllerImpl
) : () -> Unit {
    override fun invoke() {
        controller.hideLoader()
    }
}

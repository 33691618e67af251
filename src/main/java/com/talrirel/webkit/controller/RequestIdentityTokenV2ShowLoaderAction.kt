/*
 * Callback object whose invocation only calls showLoader on the held controller.
 */
package com.talrirel.webkit.controller

/** Closure for requestIdentityTokenV2 show loader. */
private class RequestIdentityTokenV2ShowLoaderAction(
    private val controller: WebkitControllerImpl
) : () -> Unit {
    override fun invoke() {
        controller.showLoader()
    }
}

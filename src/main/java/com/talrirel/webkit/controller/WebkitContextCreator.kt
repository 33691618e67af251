/*
 * Builds a fresh context from the controller each time this object is called as a no-argument
 * function.
 */
package com.talrirel.webkit.controller

/**
 * Builds a [WebkitContextImpl] from the controller's current state.
 */
internal class WebkitContextCreator(
    private val controller: WebkitControllerImpl,
) : () -> WebkitContextImpl {
    /**
     * Auth and interceptor are read through lambdas when they are used, but the configuration is
     * read once when invoke runs.
     */
    override fun invoke() = WebkitContextImpl(
        authProvider = { controller.authSdk },
        webkitConfiguration = controller.webkitConfiguration,
        handlerInterceptorDelegate = { controller.handlerInterceptorDelegate }
    )
}

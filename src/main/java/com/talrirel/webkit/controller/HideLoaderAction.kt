/*
 * Returns a lambda that calls hideLoader only when later invoked.
 */
package com.talrirel.webkit.controller

internal fun WebkitControllerImpl.hideLoaderAction(): () -> Unit = { hideLoader() }

/*
 * Returns a lambda that calls showLoader only when later invoked.
 */
package com.talrirel.webkit.controller

internal fun WebkitControllerImpl.showLoaderAction(): () -> Unit = { showLoader() }

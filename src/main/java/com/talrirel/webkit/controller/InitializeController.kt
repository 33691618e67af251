/*
 * Invoking this initializer has no effect and only returns Unit.
 */
package com.talrirel.webkit.controller

internal object InitializeController : () -> Unit {

    override fun invoke() {
        doNothing()
    }

    private fun doNothing() = Unit
}

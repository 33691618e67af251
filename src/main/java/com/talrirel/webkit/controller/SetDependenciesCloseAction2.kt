/*
 * Runs the controller's close callback first, then asks the delegate, if one is set, to dismiss.
 */
package com.talrirel.webkit.controller

internal class SetDependenciesCloseAction2(
    private val impl: EnterpriseWebkitControllerImpl
) : () -> Unit {
    override fun invoke() {
        impl.onCloseCallback()
        impl.callbackDelegate?.onDismiss()
    }
}

/*
 * No-argument action that hides the controller's loader each time it runs.
 */
package com.talrirel.webkit.controller

internal class LaunchFeatureHideLoaderAction(
    private val impl: EnterpriseWebkitControllerImpl
) : () -> Unit {
    override fun invoke() {
        impl.hideLoader()
    }
}

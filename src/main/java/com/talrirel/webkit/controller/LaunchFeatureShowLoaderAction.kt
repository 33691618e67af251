/*
 * Shows the loader only when a launcher exists and reports that this feature needs one; a null
 * launcher shows nothing.
 */
package com.talrirel.webkit.controller

internal class LaunchFeatureShowLoaderAction(
    private val impl: EnterpriseWebkitControllerImpl,
    private val featureId: String
) : () -> Unit {
    override fun invoke() {
        if (impl.launcher?.shouldShowLoader(featureId) == true) {
            impl.showLoader()
        }
    }
}

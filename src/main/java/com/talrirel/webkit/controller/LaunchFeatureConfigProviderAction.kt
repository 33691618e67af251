/*
 * Suspending action that asks the controller for a ConfigProvider, passing it the controller's
 * current configDataProvider as input.
 */
package com.talrirel.webkit.controller

import com.talrirel.webkit.launcher.ConfigProvider

internal class LaunchFeatureConfigProviderAction(
    private val impl: EnterpriseWebkitControllerImpl
) {
    suspend operator fun invoke(): ConfigProvider {
        return impl.getConfigProvider(impl.configDataProvider)
    }
}

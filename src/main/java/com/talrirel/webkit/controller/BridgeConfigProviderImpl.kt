/*
 * Adapts the controller's configProvider to the BridgeConfigProvider interface and reads it again
 * on every call, with no caching, so answers follow the controller's current page.
 */
package com.talrirel.webkit.controller

import android.net.Uri

import com.talrirel.webkit.webview.BridgeConfigProvider
import com.talrirel.webkit.webview.BridgeIFrame

class BridgeConfigProviderImpl internal constructor(
    private val controller: WebkitControllerImpl,
) : BridgeConfigProvider {

    override fun isJavascriptAllowed(url: Uri): Boolean {
        return controller.configProvider.isJavascriptAllowed(url)
    }

    override fun isDomainAllowed(urlString: Uri): Boolean {
        return controller.configProvider.isDomainAllowed(urlString)
    }

    /**
     * A null handler list from the config is reported as an empty list.
     */
    override val allowedHandlers: List<String>
        get() = controller.configProvider.allowedHandlers ?: listOf()

    override val iFramesConfig: List<BridgeIFrame> get() {
        // The feature is looked up from the URL now loaded in the controller, and each IFrame
        // config of that feature is wrapped in a BridgeIFrameImpl, so two entries yield two
        // BridgeIFrame values.
        val frameId = controller.configProvider.getFeatureIdForURL(Uri.parse(controller.getUrl()))
        // Empty when the URL maps to no feature or that feature has no iframe config.
        return frameId?.let { featureId ->
            controller.configProvider.getIFramesConfigFor(featureId)?.map { BridgeIFrameImpl(it) }
        } ?: emptyList()
    }

    override val JSBridgeDomainsWhitelist: List<String>
        get() = controller.configProvider.getJSBridgeDomainsWhitelist()

    /**
     * An absent URL is reported as an empty string, not null.
     */
    override val mainFrameURL: String
        get() = controller.getUrl() ?: ""
}

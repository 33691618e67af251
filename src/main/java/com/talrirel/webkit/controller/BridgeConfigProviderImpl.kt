package com.talrirel.webkit.controller

import android.net.Uri

import com.talrirel.webkit.webview.BridgeConfigProvider
import com.talrirel.webkit.webview.BridgeIFrame

class BridgeConfigProviderImpl internal constructor(
    private val controller: WebkitControllerImpl,
) : BridgeConfigProvider {

    override fun isJavascriptAllowed(uri: Uri?): Boolean {
        return controller.configProvider.isJavascriptAllowed(uri)
    }

    override fun isDomainAllowed(uri: Uri?): Boolean {
        return controller.configProvider.isDomainAllowed(uri)
    }

    override fun getAllowedHandlers(): List<String> {
        // A null handler list becomes an empty list, so callers never receive null.
        return controller.configProvider.allowedHandlers ?: listOf()
    }

    override fun getIFramesConfig(): List<BridgeIFrame>? {
        // A null URL is passed to Uri.parse here, so the feature lookup depends on what Uri.parse
        // does with it.
        val frameId = controller.configProvider.getFeatureIdForURL(Uri.parse(controller.getUrl()))
        // Returns null when the URL maps to no feature or that feature has no iframe config.
        return frameId?.let { featureId ->
            controller.configProvider.getIFramesConfigFor(featureId)?.map { BridgeIFrameImpl(it) }
        }
    }

    override fun getJSBridgeDomainsWhitelist(): List<String> {
        return controller.configProvider.getJSBridgeDomainsWhitelist()
    }

    override fun getMainFrameURL(): String {
        // Yields an empty string when the controller has no URL.
        return controller.getUrl() ?: ""
    }
}

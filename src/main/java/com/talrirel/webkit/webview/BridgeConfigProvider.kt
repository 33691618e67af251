package com.talrirel.webkit.webview

import android.net.Uri

/**
 * Defines the configuration for the JavaScript bridge.
 */
interface BridgeConfigProvider {
    val mainFrameURL: String
    /**
     * Entries here are compared against a URL's domain by isDomainAllowed implementations; the
     * list itself carries no matching rule.
     */
    val JSBridgeDomainsWhitelist: List<String>
    val allowedHandlers: List<String>
    /**
     * Each entry narrows handler access for one iframe origin, separate from the main frame's
     * allowedHandlers.
     */
    val iFramesConfig: List<BridgeIFrame>

    /**
     * Checks if a given URL is allowed to use JavaScript Bridge.
     * @param url The URL to check.
     * @return true if the URL is allowed to use JavaScript Bridge, false otherwise.
     */
    fun isJavascriptAllowed(url: Uri): Boolean

    /**
     * Checks if the domain of the given URL is allowed.
     * @param urlString The URL to check.
     * @return True if the domain is allowed, false otherwise.
     */
    fun isDomainAllowed(urlString: Uri): Boolean
}

/*
 * Read-only view of the launcher config. It resolves feature identifiers to URLs and iframe
 * settings, maps hosts back to features, and answers per-host and per-feature permission checks.
 */
package com.talrirel.webkit.launcher

import android.net.Uri

interface ConfigProvider {
    fun getURLForFeature(identifier: String): Pair<String?, String?>
    fun isCookiesAllowed(identifier: String): Boolean
    fun isDomainAllowed(uri: Uri): Boolean
    fun isJavascriptAllowed(url: Uri): Boolean
    fun getIFramesConfigFor(identifier: String?): List<IFrame>?
    fun getFeatureIdForURL(uri: Uri?): String?
    fun shouldHandleLoader(featureId: String): Boolean
    fun getJSBridgeDomainsWhitelist(): List<String>
    val allowedHandlers: List<String>?

}

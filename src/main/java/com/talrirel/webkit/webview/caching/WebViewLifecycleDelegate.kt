/*
 * Callbacks that CustomWebViewClient relays for page start, page finish and load errors.
 */
package com.talrirel.webkit.webview.caching

interface WebViewLifecycleDelegate {
    fun onPageStarted(url: String)
    fun onPageFinished(url: String)
    fun onPageError(url: String, error: String)
}

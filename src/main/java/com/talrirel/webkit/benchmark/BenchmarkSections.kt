/*
 * Constant section names that group benchmark entries, matching the section field of
 * BenchmarkEntry.
 */
package com.talrirel.webkit.benchmark

object BenchmarkSections {
    const val PREINIT = "Pre-Init"
    const val INIT = "Init"
    const val AUTH = "Auth"
    const val DEEPLINK = "Deeplink"
    const val FEATURE_LAUNCH = "Feature Launch"
    const val WEBVIEW = "WebView"
    const val WEB = "Web"
}

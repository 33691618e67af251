package com.talrirel.webkit.controller.interceptor

import android.content.Context
import android.webkit.WebView

import java.io.IOException

/**
 * Injects the blocked-APIs script from assets into the given WebView.
 */
internal fun injectBlockedAPIs(
    webView: WebView?,
    context: Context?,
) {
    if (webView == null || context == null) {
        return
    }

    // A failed load or evaluation is swallowed, so page loading never breaks on injection.
    try {
        val script = loadBlockedAPIsScript(context)
        if (script.isNotEmpty()) {
            webView.evaluateJavascript(script, null)
        }
    } catch (e: Exception) {
        // Injection errors are silently ignored
    }
}

private fun loadBlockedAPIsScript(context: Context): String {
    return try {
        context.assets
            .open("blocked_apis.js")
            .bufferedReader()
            .use { it.readText() }
            .ifBlank { "" }
    } catch (e: IOException) {
        // Asset missing or unreadable: nothing to inject
        ""
    }
}

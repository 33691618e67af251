/*
 * Evaluates a prebuilt script string in the bridge's WebView and ignores its result.
 */
package com.talrirel.webkit.webview

internal class SendIFrameResponseCallback(
    private val bridge: JSNativeBridgeInterface,
    private val js: String
) {

    operator fun invoke() {
        bridge.webView.evaluateJavascript(js, null)
    }
}

/*
 * Runs window.gpAsyncCallback in the bridge's WebView with the response JSON as its argument,
 * ignoring the result.
 */
package com.talrirel.webkit.webview

internal class SendEventCallback(
    private val bridge: JSNativeBridgeInterface,
    private val nativeResponseJson: String
) {

    operator fun invoke() {
        bridge.webView.evaluateJavascript("window.gpAsyncCallback($nativeResponseJson);", null)
    }
}

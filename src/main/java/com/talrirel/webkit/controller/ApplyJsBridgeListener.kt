/*
 * Forwards messages that web content posts through the WebViewCompat listener API to a
 * JSNativeBridgeInterface, along with the sender's origin and whether it came from the main frame.
 */
package com.talrirel.webkit.controller

import android.net.Uri
import android.webkit.WebView

import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat

import com.talrirel.webkit.webview.JSNativeBridgeInterface

class ApplyJsBridgeListener internal constructor(private val jsNativeBridgeInterface: JSNativeBridgeInterface) :
    WebViewCompat.WebMessageListener {

    /* onPostMessage in this implementation calls the JSNativeBridgeInterface with the message received */
    override fun onPostMessage(
        view: WebView,
        message: WebMessageCompat,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: JavaScriptReplyProxy,
    ) {
        // A message with null data is dropped silently, and replyProxy is never used, so the page
        // gets no reply.
        message.data?.let { jsonData ->
            jsNativeBridgeInterface.call(
                jsonData,
                sourceOrigin,
                isMainFrame,
            )
        }
    }
}

package com.talrirel.webkit.webview

/**
 * Details of the specific iframe
 */
interface BridgeIFrame {
    /**
     * Origin identifying the iframe whose requests get this entry's allowedHandlers.
     */
    val origin: String
    val allowedHandlers: List<String>
}

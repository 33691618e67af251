package com.talrirel.webkit.handler.core.data

import android.net.Uri

/**
 * Captures the WebView origin details a JS handler dispatched from.
 */
data class HandlerFrameInfo(
    /** The host URI of the frame/document the dispatch came from. */
    val sourceOrigin: Uri,
    /** True when these details were captured from the main frame, false for a subframe. */
    val isMainFrame: Boolean,
)

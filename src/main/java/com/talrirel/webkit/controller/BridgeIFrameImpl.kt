/*
 * Copies an IFrame's origin and allowed handlers into a BridgeIFrame once, at construction,
 * storing a null handler list as empty.
 */
package com.talrirel.webkit.controller

import com.talrirel.webkit.launcher.IFrame
import com.talrirel.webkit.webview.BridgeIFrame

/**
 *  Implementation of [BridgeIFrame] by [IFrame]
 */
class BridgeIFrameImpl internal constructor(iFrame: IFrame) : BridgeIFrame {
    override val origin: String = iFrame.origin
    override val allowedHandlers: List<String> = iFrame.allowedHandlers ?: emptyList()
}

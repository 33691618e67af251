/*
 * Builds the reply to a native request, a consent error without consent or the handler's output
 * otherwise, and sends it with the analytics URL.
 */
package com.talrirel.webkit.webview

import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.handler.core.GoPayWebkitHandler

internal class NativeResponseBlock(
  private val consentAvailable: Boolean,
  private val bridge: JSNativeBridgeInterface,
  private val handler: GoPayWebkitHandler<*, *>,
  private var nativeRequest: NativeRequest,
  private val analyticsUrl: String,
) {
  suspend fun execute() {
    val message = if (!consentAvailable) {
      // Unlike ExecuteHandlerBlock, no async callback is cleared here.
      bridge.createConsentError(nativeRequest.callbackId)
    } else {
      bridge.processHandlerOnMainThread(handler, nativeRequest)
    }

    bridge.sendResponse(message, nativeRequest, analyticsUrl)
  }
}

/*
 * Answers one request from an iframe: a consent error when consent is missing, otherwise the
 * handler's result, sent back with the origin URI as a string.
 */
package com.talrirel.webkit.webview

import android.net.Uri
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.handler.core.GoPayWebkitHandler

internal class ExecuteHandlerBlock(
  private val consentAvailable: Boolean,
  private val bridge: JSNativeBridgeInterface,
  private val handler: GoPayWebkitHandler<*, *>,
  private val request: NativeRequest,
  private val originUri: Uri,
) {
  suspend fun execute() {
    val message = if (!consentAvailable) {
      // Only the no-consent path clears this request's async callback for the handler.
      bridge.clearAsyncCallback(request, handler)
      bridge.createConsentError(request.callbackId)
    } else {
      bridge.processHandlerOnMainThread(handler, request)
    }

    bridge.sendIFrameResponse(message, request, originUri.toString())
  }
}

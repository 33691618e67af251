/*
 * Runs the handler on the request with the bridge's activity, suspending until it returns a
 * NativeResponse.
 */
package com.talrirel.webkit.webview

import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.core.NativeResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler

internal class ProcessHandlerBlock(
  private val handler: GoPayWebkitHandler<*, *>,
  private val bridge: JSNativeBridgeInterface,
  private val request: NativeRequest,
) {
  suspend fun execute(): NativeResponse = handler.process(bridge.activity, request)
}

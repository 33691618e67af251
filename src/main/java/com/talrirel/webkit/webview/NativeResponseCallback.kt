/*
 * Takes the consent decision and runs a NativeResponseBlock for the stored request on the bridge's
 * coroutine scope.
 */
package com.talrirel.webkit.webview

import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class NativeResponseCallback(
  private val bridge: JSNativeBridgeInterface,
  private val handler: GoPayWebkitHandler<*, *>,
  private var nativeRequest: NativeRequest,
  private val analyticsUrl: String,
) {
  fun onConsentResult(consentAvailable: Boolean) {
    // Main.immediate runs the block at once if already on the main thread, otherwise posts it
    // there.
    bridge.scope.launch(Dispatchers.Main.immediate) {
      NativeResponseBlock(consentAvailable, bridge, handler, nativeRequest, analyticsUrl).execute()
    }
  }
}

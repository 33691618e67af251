/*
 * Parses raw data into a NativeRequest through the bridge, with no catch here.
 */
package com.talrirel.webkit.webview

import com.talrirel.webkit.definitions.core.NativeRequest

internal class IFrameRequestBlock(
  private val bridge: JSNativeBridgeInterface,
  private val data: String,
) {
  fun execute(): NativeRequest = bridge.parseNativeRequestOrThrow(data)
}

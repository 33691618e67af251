/*
 * Parses raw data into a NativeRequest through the bridge, the same call IFrameRequestBlock makes.
 */
package com.talrirel.webkit.webview

import com.talrirel.webkit.definitions.core.NativeRequest

internal class ParseRequestBlock(
  private val bridge: JSNativeBridgeInterface,
  private val data: String,
) {
  fun execute(): NativeRequest = bridge.parseNativeRequestOrThrow(data)
}

/*
 * Passes the stored data and URL straight to the bridge's call, with true.
 */
package com.talrirel.webkit.webview

import android.net.Uri

internal class DirectCallBlock(
  private val bridge: JSNativeBridgeInterface,
  private val data: String,
  private val url: Uri,
) {
  fun execute() {
    bridge.call(data, url, true)
  }
}

/*
 * Checks a URL string against ConfigProvider's JavaScript rule after parsing it to a Uri.
 */
package com.talrirel.webkit.launcher

import android.net.Uri

internal class JavascriptAllowedChecker(private val configProvider: ConfigProvider) : (String) -> Boolean? {
  override fun invoke(url: String): Boolean? {
    return configProvider.isJavascriptAllowed(Uri.parse(url))
  }
}

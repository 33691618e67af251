/*
 * Checks a URL string against ConfigProvider's domain rule after parsing it to a Uri.
 */
package com.talrirel.webkit.launcher

import android.net.Uri

internal class DomainAllowedChecker(private val configProvider: ConfigProvider) : (String) -> Boolean? {
  override fun invoke(url: String): Boolean? {
    return configProvider.isDomainAllowed(Uri.parse(url))
  }
}

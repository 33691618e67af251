/*
 * A URL predicate that asks the launcher's config provider whether JavaScript is allowed for that
 * URL.
 */
package com.talrirel.webkit.launcher

import android.net.Uri

internal class JavascriptAllowedCheck(private val launcher: ContainerLauncherImpl) : (String) -> Boolean {
    override fun invoke(url: String): Boolean {
        return launcher.configProvider.isJavascriptAllowed(Uri.parse(url))
    }
}

/*
 * A URL predicate that asks the launcher's config provider whether the URL's domain is allowed.
 */
package com.talrirel.webkit.launcher

import android.net.Uri

internal class DomainAllowedCheck(private val launcher: ContainerLauncherImpl) : (String) -> Boolean {
    override fun invoke(url: String): Boolean {
        return launcher.configProvider.isDomainAllowed(Uri.parse(url))
    }
}

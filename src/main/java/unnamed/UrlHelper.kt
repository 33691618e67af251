package unnamed

import android.net.Uri

/**
 * URL helpers of the mini-app container: the web address a deeplink opens and the domain of a URL.
 */
object UrlHelper {
    /** The web URL that a mini-app deeplink opens (its "url" query parameter), or null. */
    fun deeplinkDomain(deeplink: String): String? = try {
        Uri.parse(deeplink).getQueryParameter("url")?.takeIf { it.isNotBlank() }
    } catch (e: Exception) {
        null
    }

    /** The host of the URL, or null when it has none. */
    fun domainFor(url: String): String? = Uri.parse(normalizeUrl(url)).host

    fun normalizeUrl(url: String): String = url.trim()
}

/*
 * Parses URLs with android.net.Uri and URLDecoder to get a host without www labels, the url query
 * parameter, or a percent-decoded string.
 */
package unnamed

import android.net.Uri
import java.net.URLDecoder
import java.util.Locale

object ScrollingTabContainerViewTabView {

    fun hostWithoutWww(url: String): String? {
        val host = Uri.parse(url).host ?: return null
        return host.split(".").filter { it.lowercase(Locale.US) != "www" }.joinToString(".")
    }

    fun getUrlParam(url: String): String? {
        return Uri.parse(url).getQueryParameter("url")
    }

    fun decodeUrl(url: String): String {
        return try {
            URLDecoder.decode(url, "UTF-8").takeIf { it != url } ?: url
        } catch (e: Exception) {
            url   // return original if decoding fails
        }
    }
}

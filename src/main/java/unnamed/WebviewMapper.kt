/*
 * Builds a clickstream Webview message from a parameter map.
 */
package unnamed

import com.dortelix.clickstream.products.common.Webview

object WebviewMapper {
    @JvmStatic
    fun toWebview(params : Map<String, Any?>) : Webview{
        return Webview.newBuilder().apply {
            // A missing or non-String url leaves the url unset instead of failing.
            val url = MapLookup.find(params, "url") as? String
            if (url != null) {
                setUrl(url)
            }
        }.build()
    }
}

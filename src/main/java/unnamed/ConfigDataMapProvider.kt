/*
 * Supplies configuration by converting the map's "configuration" entry to text, so a null map or
 * missing key gives the text "null".
 */
package unnamed

import com.talrirel.webkit.handler.core.delegate.ConfigDataProvider

class ConfigDataMapProvider(
    private val map: Map<String, Any>?
) : ConfigDataProvider {
    override suspend fun getConfig(): String {
        return map?.get("configuration").toString()
    }
}

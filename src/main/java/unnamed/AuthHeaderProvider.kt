/*
 * Produces header maps for a URL path: it asks the host data provider for the common headers of a
 * GET request to that path, fetches the host ID token, and merges the two into a new map with the
 * token as a bearer Authorization value. The mini-app variant follows the same path and also adds
 * fixed source and channel entries.
 */
package unnamed

import com.talrirel.webkit.definitions.gpauth.CommonHeadersRequest
import com.talrirel.webkit.handler.core.delegate.HostDataProvider
import java.util.Collections

class AuthHeaderProvider (private val hostDataProvider: HostDataProvider) : HeaderSource {

    companion object

    suspend fun getAuthHeaders(urlPath: String): Map<String, String> {
        val gpAuthHeaderReq = CommonHeadersRequest.newBuilder()
            .setUrl(urlPath)
            .setMethod("GET")
            .build()

        val headers = hostDataProvider.getHeaders(gpAuthHeaderReq)
        val auth = hostDataProvider.getHostGoIDToken()

        val authHeader = "Bearer $auth"
        val authHeaderMap = Collections.singletonMap("Authorization", authHeader)

        // Host headers are copied first, so an Authorization key already returned by the host is
        // overwritten by the bearer value.
        val finalHeader = buildMap<String, String> {
            putAll(headers)
            putAll(authHeaderMap)
        }
        return finalHeader
    }

    suspend fun getMiniAppHeaders(urlPath: String): Map<String, String> {
        val gpAuthHeaderReq = CommonHeadersRequest.newBuilder()
            .setUrl(urlPath)
            .setMethod("GET")
            .build()

        val headers = hostDataProvider.getHeaders(gpAuthHeaderReq)
        val auth = hostDataProvider.getHostGoIDToken()

        val authHeader = "Bearer $auth"
        val additionalHeader = arrayOf(
            Pair("Authorization", authHeader),
            Pair("source", "WALLET_APP"),
            Pair("channel", "MINI_APP"),
        )
        val additionalHeaderMap = mapOf(*additionalHeader)

        val finalHeader = buildMap<String, String> {
            putAll(headers)
            putAll(additionalHeaderMap)
        }
        return finalHeader
    }
}

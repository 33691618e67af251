/*
 * Assembles HTTP header maps for the auth SDK's token, profile and common calls by merging headers
 * from HostDataProvider with bearer-token entries read from LocalDataRepository. Each builder
 * fills a fresh mutable map, adding host headers first and token headers after, so a token-side
 * Authorization entry replaces a host entry with the same key. getAccessToken is the shared helper
 * the other builders reuse. getIdentityTokenHeaders and getHostGoIDToken throw
 * IllegalStateException instead of returning headers.
 */
package com.talrirel.webkit.auth.providers

import com.talrirel.webkit.auth.data.LocalDataRepository
import com.talrirel.webkit.definitions.gpauth.CommonHeadersRequest
import com.talrirel.webkit.handler.core.data.IdentityAuthMode
import com.talrirel.webkit.handler.core.delegate.HostDataProvider

class HeaderProviderV1Impl(
    private val localStorageRepository: LocalDataRepository,
    private val hostDataProvider: HostDataProvider,
    private val identityAuthMode: IdentityAuthMode
) : HeaderProvider {
    override suspend fun getIdentityTokenHeaders(request: CommonHeadersRequest): Map<String, String> {
        throw IllegalStateException("Api is not available in this version of the SDK")
    }

    override suspend fun getRefreshTokenHeaders(request: CommonHeadersRequest): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            putAll(hostDataProvider.getHeaders(request))
            // This runs after the host headers, so a non-empty stored access token overrides any
            // host Authorization entry; with no token, the host value stays.
            putAll(getAccessToken())
        }
    }

    override suspend fun getUserProfilesTokenHeaders(request: CommonHeadersRequest): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            putAll(hostDataProvider.getHeaders(request))
            putAll(getAccessToken())
        }
    }

    override suspend fun getCommonHeaders(request: CommonHeadersRequest): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            // The host gets a copy of the request that already carries the access-token
            // Authorization header, so getCommonHeaders sees it.
            val commonRequest = request.toBuilder().putAllHeaders(getAccessToken()).build()
            putAll(hostDataProvider.getCommonHeaders(commonRequest))
            // In HostToken mode the stored GTF token becomes the Authorization header, replacing
            // both the host value and the access-token value; in any other mode the access token
            // is layered on top instead.
            if (identityAuthMode is IdentityAuthMode.HostToken) {
                val gtfToken = localStorageRepository.getGTFToken()
                put("Authorization", "Bearer $gtfToken")
            } else {
                putAll(getAccessToken())
            }
        }
    }

    override suspend fun getGTFIdentityHeaders(clientId: String): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            val gtfToken = localStorageRepository.getGTFToken()
            put("Authorization", "Bearer $gtfToken")
            put("client-id", clientId)
        }
    }

    override fun getHostGoIDToken(): Map<String, String> {
        throw IllegalStateException("Api is not available in this version of the SDK")
    }

    override fun getAccessToken(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            val accessToken = localStorageRepository.getAccessToken()

            // A null or empty token gives an empty map, so callers that merge it leave any
            // existing Authorization entry untouched.
            if (accessToken.isNullOrEmpty().not()) {
                put("Authorization", "Bearer $accessToken")
            }
        }
    }

    override suspend fun getIdentityTokenHeadersV2(
        clientId: String,
        token: String,
        request: CommonHeadersRequest
    ): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            val headers = mapOf(
                "client-id" to clientId,
                "Authorization" to "Bearer $token"
            )

            val commonRequest = request.toBuilder().putAllHeaders(headers).build()

            putAll(hostDataProvider.getHeaders(commonRequest))
            // The client-id and bearer headers are sent to the host and then applied again, so
            // they win over any host headers with the same key.
            putAll(headers)
        }
    }
}

/*
 * Builds header maps for identity, refresh, profile and common requests. Each suspend builder
 * starts from the host's headers and then adds an Authorization bearer entry, so that entry
 * replaces any same-named host header. The bearer token is the stored access token, the host GoID
 * token or a token passed in by the caller.
 */
package com.talrirel.webkit.auth.providers

import com.talrirel.webkit.auth.data.LocalDataRepository
import com.talrirel.webkit.definitions.gpauth.CommonHeadersRequest
import com.talrirel.webkit.handler.core.delegate.HostDataProvider

internal class HeaderProviderImpl(
    private val authenticationTokenProvider: AuthenticationTokenProvider,
    private val hostDataProvider: HostDataProvider,
    private val localStorageRepository: LocalDataRepository,
) : HeaderProvider {

    override suspend fun getIdentityTokenHeaders(request: CommonHeadersRequest): Map<String, String> =
        buildMap {
            putAll(hostDataProvider.getHeaders(request))
            putAll(getHostGoIDToken())
        }

    override suspend fun getRefreshTokenHeaders(request: CommonHeadersRequest): Map<String, String> =
        buildMap {
            putAll(hostDataProvider.getHeaders(request))
            putAll(getAccessToken())
        }

    override suspend fun getUserProfilesTokenHeaders(request: CommonHeadersRequest): Map<String, String> =
        buildMap {
            putAll(hostDataProvider.getHeaders(request))
            putAll(getAccessToken())
        }

    override suspend fun getCommonHeaders(request: CommonHeadersRequest): Map<String, String> =
        buildMap {
            // The access token goes into the request handed to the host, then is put again so it
            // overrides whatever the host returns.
            val commonRequest =
                request.toBuilder()
                    .putAllHeaders(getAccessToken())
                    .build()
            putAll(hostDataProvider.getCommonHeaders(commonRequest))
            putAll(getAccessToken())
        }

    override suspend fun getIdentityTokenHeadersV2(
        clientId: String,
        token: String,
        request: CommonHeadersRequest,
    ): Map<String, String> =
        buildMap {
            putAll(hostDataProvider.getHeaders(request))
            // Client id and token come from the caller rather than storage, and they are added
            // after the host headers, so they win on key clashes.
            put(CLIENT_ID, clientId)
            put(AUTHORIZATION, "$BEARER $token")
        }

    /**
     * `error` always throws IllegalStateException, so callers get no map.
     */
    override suspend fun getGTFIdentityHeaders(token: String): Map<String, String> =
        error("Api is not available in this version of the SDK")

    override fun getHostGoIDToken(): Map<String, String> =
        buildMap {
            val token = authenticationTokenProvider.getHostGoIDToken()
            put(AUTHORIZATION, "$BEARER $token")
        }

    override fun getAccessToken(): Map<String, String> =
        buildMap {
            val accessToken = localStorageRepository.getAccessToken()
            // If the token is null or empty, the map stays empty, so any host Authorization header
            // survives in callers.
            if (!accessToken.isNullOrEmpty()) {
                put(AUTHORIZATION, "$BEARER $accessToken")
            }
        }

    companion object {
        const val AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer"
        const val CLIENT_ID = "client-id"
    }
}

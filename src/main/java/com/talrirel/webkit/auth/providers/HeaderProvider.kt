package com.talrirel.webkit.auth.providers

import com.talrirel.webkit.definitions.gpauth.CommonHeadersRequest
import com.talrirel.webkit.handler.core.delegate.HostDataProvider

/**
 * HeaderProvider is responsible for creating Header for API calls.
 * Header requirements such as Auth Tokens and other headers and values are handled here.
 */
internal interface HeaderProvider {
    /**
     * [getIdentityTokenHeaders] creates a header Map from the host headers and the host GoID token.
     *
     * @return [Map] which contains the host headers and the GoID token Authorization header
     * */
    suspend fun getIdentityTokenHeaders(request: CommonHeadersRequest): Map<String, String>

    suspend fun getRefreshTokenHeaders(request: CommonHeadersRequest): Map<String, String>

    suspend fun getUserProfilesTokenHeaders(request: CommonHeadersRequest): Map<String, String>

    /**
     * Returns host common headers plus the stored access token as Authorization when one exists.
     */
    suspend fun getCommonHeaders(request: CommonHeadersRequest): Map<String, String>

    suspend fun getIdentityTokenHeadersV2(
        clientId: String,
        token: String,
        request: CommonHeadersRequest,
    ): Map<String, String>

    /**
     * The implementation throws instead of returning headers.
     */
    suspend fun getGTFIdentityHeaders(token: String): Map<String, String>

    fun getHostGoIDToken(): Map<String, String>

    fun getAccessToken(): Map<String, String>
}

/**
 * The host's fixed headers take priority; the request is used only when they are empty, and the
 * two sources are never merged.
 */
suspend fun HostDataProvider.getCommonHeaders(request: CommonHeadersRequest): Map<String, String> =
    buildMap {
        val headers = getHeaders()
        if (headers.isNotEmpty()) {
            putAll(headers)
        } else {
            putAll(getHeaders(request))
        }
    }

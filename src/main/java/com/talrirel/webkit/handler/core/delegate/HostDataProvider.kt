package com.talrirel.webkit.handler.core.delegate

import com.talrirel.webkit.definitions.gpauth.CommonHeadersRequest

/**
 * Provider interface for common header data from the host app.
 */
interface HostDataProvider {
    /**
     * Returns the authentication headers as a key-value map.
     * These headers should be sent with API requests.
     */
    fun getHeaders(): Map<String, String> = emptyMap()

    /**
     * Returns the authentication headers as a key-value map.
     * These headers should be sent with API requests.
     */
    suspend fun getHeaders(request: CommonHeadersRequest): Map<String, String> = emptyMap()

    /**
     * Returns the GoID token from the host app.
     */
    suspend fun getHostGoIDToken(): String
}

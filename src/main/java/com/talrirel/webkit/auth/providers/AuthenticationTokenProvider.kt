package com.talrirel.webkit.auth.providers

/**
 * Manages the host GoID token.
 */
interface AuthenticationTokenProvider {
    /**
     * Retrieves the HostGoID token synchronously.
     * @return The current token, or an empty string if none is set.
     */
    fun getHostGoIDToken(): String

    /**
     * Fetches a fresh token and saves it locally.
     * @return The new refreshed token.
     */
    suspend fun refreshHostGoIDToken(): String
}

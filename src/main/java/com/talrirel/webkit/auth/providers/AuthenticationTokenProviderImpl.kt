/*
 * Holds the host GoID token in memory and returns an empty string while it is null. A refresh
 * fetches a new token from the host data provider and saves it locally before caching it.
 */
package com.talrirel.webkit.auth.providers

import com.talrirel.webkit.auth.data.LocalDataRepository
import com.talrirel.webkit.handler.core.delegate.HostDataProvider

/**
 * Implementation of [AuthenticationTokenProvider] to manage token lifecycle.
 */
class AuthenticationTokenProviderImpl(
    private var hostGoIDToken: String?,
    private val hostDataProvider: HostDataProvider,
    private val localDataRepository: LocalDataRepository
) : AuthenticationTokenProvider {

    override fun getHostGoIDToken(): String {
        return hostGoIDToken ?: ""
    }

    override suspend fun refreshHostGoIDToken(): String {
        val newToken = hostDataProvider.getHostGoIDToken()
        // The token is saved before the field is updated, so if saving throws, the cached token
        // stays unchanged.
        localDataRepository.saveHostGoIDToken(newToken)
        hostGoIDToken = newToken
        return newToken
    }
}

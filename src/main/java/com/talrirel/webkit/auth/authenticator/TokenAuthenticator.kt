/*
 * OkHttp authenticator that retries an unauthorised request once with a refreshed bearer token,
 * and only for the identity auth path. It counts the chain of prior responses and gives up at
 * RETRY_COUNT. Otherwise it blocks the OkHttp thread on the suspend token refresh, then rebuilds
 * the request with a new Authorization header.
 */
package com.talrirel.webkit.auth.authenticator

import com.talrirel.webkit.auth.providers.AuthenticationTokenProvider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

private const val AUTHORIZATION_KEY: String = "Authorization"
private const val BEARER: String = "Bearer"
private const val RETRY_COUNT: Int = 2

internal class TokenAuthenticator(private val tokenProvider: AuthenticationTokenProvider) :
    Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // The first failure counts 1 and triggers a refresh. If that retry fails as well, the
        // count is 2, so returning null stops further attempts.
        if (responseCount(response) >= RETRY_COUNT) return null
        if(response.request.url.encodedPath != getIdentityAuthApiPath()) return null
        val newToken: String  = runBlocking(EmptyCoroutineContext) { tokenProvider.refreshHostGoIDToken() }
        return response.request.newBuilder().header(
            AUTHORIZATION_KEY, "$BEARER $newToken"
        ).build()
    }

    private fun responseCount(response: Response): Int {
        var count = 1
        var priorResponse = response.priorResponse
        while (priorResponse != null) {
            count++
            priorResponse = priorResponse.priorResponse
        }
        return count
    }

    private fun getIdentityAuthApiPath(): String =
        "/api/v3/partner/identity/auth"
}

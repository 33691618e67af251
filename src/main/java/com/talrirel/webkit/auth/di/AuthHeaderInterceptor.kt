/*
 * Adds the access-token headers from the header provider to OkHttp requests whose encoded path
 * fully matches one of a fixed set of patterns, but only when the request has no Authorization
 * header. Every other request is passed on unchanged.
 */
package com.talrirel.webkit.auth.di

import com.talrirel.webkit.auth.providers.HeaderProvider
import okhttp3.Interceptor
import okhttp3.Response

internal class AuthHeaderInterceptor(
    private val headerProvider: HeaderProvider,
) : Interceptor {
    // Only requests to these paths get the access-token headers attached when no Authorization header is set.
    private val allowedPaths: List<Regex> = listOf(
        Regex("^/api/v2/challenges/[\\w\\-]+/pin-page$"),
        Regex("^/api/v1/users/pin/tokens$"),
        Regex("^/api/v1/users/pins/allowed$"),
        Regex("^/api/v1/users/pins/otp/init$"),
        Regex("^/api/v3/users/pins/reset/tokens$"),
        Regex("^/api/v3/users/pins/setup/tokens$")
    )
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val path = originalRequest.url.encodedPath
        // Regex.matches needs the whole path to match, and encodedPath leaves out the query
        // string, so /api/v1/users/pins/allowed?x=1 matches while /api/v1/users/pins/allowed/ does
        // not.
        val isAllowed = allowedPaths.any { it.matches(path) }
        if (!isAllowed) {
            return chain.proceed(originalRequest)
        }
        val newRequestBuilder = originalRequest.newBuilder()
        if (originalRequest.header("Authorization") == null) {
            val headers = headerProvider.getAccessToken()
            // addHeader appends rather than replaces, so a header name already on the request
            // appears twice.
            headers.forEach { (key, value) ->
                newRequestBuilder.addHeader(key, value)
            }
        }
        return chain.proceed(newRequestBuilder.build())
    }
}

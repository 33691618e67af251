/*
 * Rewrites each outgoing request to point at the provider's base URL: scheme and host are
 * replaced, and any path in the base URL is prefixed to the request's own path.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.exception.IncorrectBaseUrlException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

internal class BaseUrlInterceptor(private val baseUrlProvider: BaseUrlProvider) : Interceptor {

    @Throws(IOException::class, CloneNotSupportedException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Get base URL from the provider
        val baseUrl = (baseUrlProvider as DefaultBaseUrlProvider).getBaseUrl()
        // If splitScheme returns null, the base URL is unusable and the call fails with
        // IncorrectBaseUrlException.
        val parts = UrlUtils.splitScheme(baseUrl)
            ?: throw IncorrectBaseUrlException("Invalid base URL: $baseUrl for request: ${originalRequest.url}")

        val scheme = parts.first
        // Limit 2 splits at the first slash only, so "h/v1/x" gives host "h" and path "v1/x".
        val segments = parts.second.split("/", limit = 2)
        val host = segments[0]
        val additionalPath = if (segments.size > 1) segments[1] else null

        val urlBuilder = originalRequest.url.newBuilder()
            .scheme(scheme)
            .host(host)

        if (additionalPath != null) {
            // Add the base path as segments
            urlBuilder.encodedPath("/")
            // The path was reset to "/" first, so base "v1/x" and request path "/users" become
            // "/v1/x/users"; without a base path the request path stays as is.
            urlBuilder.addPathSegments(additionalPath)
            // Add the original encoded path as segments
            val originalEncodedPath = originalRequest.url.encodedPath
            urlBuilder.addPathSegments(
                if (originalEncodedPath.startsWith("/")) originalEncodedPath.substring(1) else originalEncodedPath
            )
        }

        val newUrl = urlBuilder.build()
        val newRequest = originalRequest.newBuilder()
            .url(newUrl)
            .build()

        return chain.proceed(newRequest)
    }
}

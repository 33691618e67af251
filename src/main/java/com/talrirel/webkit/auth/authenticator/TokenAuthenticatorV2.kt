/*
 * OkHttp authenticator that never retries. For 4xx responses on the token endpoints, it turns the
 * error body into a user message and passes it to the callback. It then returns null, so OkHttp
 * hands the failed response back to the caller.
 */
package com.talrirel.webkit.auth.authenticator

import com.talrirel.webkit.network.error.GoPayError
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Route
import retrofit2.HttpException

internal class TokenAuthenticatorV2(
   private val onUnAuthoriseCallback: (String) -> Unit
) : Authenticator {

    private val targetEndpoints = listOf(
        "/goto-auth/token",
        "/v1/identity/gtf-token",
    )

     override fun authenticate(route: Route?, response: Response): Request? {
        // This is a substring match, so any path that contains an endpoint counts, even one with a
        // prefix.
        val isTargetEndpoint = targetEndpoints.any { endpoint ->
            response.request.url.encodedPath.contains(endpoint)
        }

        // Handle 400-499 errors for target endpoints
        if (response.code in 400..499 && isTargetEndpoint) {
            // Extract response body string if available

            val errorMessage = try {
                // peekBody copies the body without consuming it, so the caller can still read the
                // response.
                val responseBody = response.peekBody(Long.MAX_VALUE).string()
                val httpException = HttpException(
                    retrofit2.Response.error<ResponseBody>(
                        response.code,
                        responseBody.toResponseBody(null)
                    )
                )
                GoPayError(httpException).message ?: GoPayError.DEFAULT_ERROR_MESSAGE
            }catch (ex: Exception) {
                "We were not able to process your request, please try again."
            }
            onUnAuthoriseCallback(errorMessage)
        }
        return null
    }
}

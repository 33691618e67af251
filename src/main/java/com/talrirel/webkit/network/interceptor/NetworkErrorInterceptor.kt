/*
 * Times each request, reports its start and end to an optional benchmark, and passes a
 * NetworkError record to the callback for every completed response and every thrown failure.
 * Request details, including the body text, are captured before the call proceeds so both paths
 * can use them. Failures are rethrown after they are reported.
 */
package com.talrirel.webkit.network.interceptor

import com.talrirel.webkit.benchmark.ContainerBenchmark
import com.talrirel.webkit.benchmark.ContainerBenchmarkFactory
import com.talrirel.webkit.network.error.NetworkError
import com.talrirel.webkit.network.request.getNetworkError

import java.io.IOException

import kotlin.text.Charsets

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

class NetworkErrorInterceptor(
    private val onNetworkError: (NetworkError) -> Unit
) : Interceptor {
    /**
     * This is a getter, not a stored value, so the factory is asked again on each use, and a null
     * result just skips benchmarking.
     */
    private val benchmark: ContainerBenchmark? get() = ContainerBenchmarkFactory.get()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val startTime = System.nanoTime()
        val request = chain.request()
        val url = request.url.toString()
        val method = request.method
        val headers = request.headers.toString()

        val urlKey = "API ${method} ${request.url.encodedPath}"
        // Appending the start time gives concurrent calls to the same path, such as "API GET
        // /users", distinct ids for matching start and end.
        val uniqueId = "$urlKey:$startTime"
        benchmark?.networkStart("Auth", urlKey, uniqueId)

        // Yields "Empty Body" when there is no body and "Error reading body" if writing it out
        // throws, so reading the body never stops the request.
        val requestBody = run {
            val body = request.body
            if (body == null) {
                "Empty Body"
            } else {
                try {
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    buffer.readString(buffer.size, Charsets.UTF_8)
                } catch (e: Exception) {
                    "Error reading body"
                }
            }
        }

        try {
            val response = chain.proceed(request)

            benchmark?.networkEnd("Auth", urlKey, uniqueId, response.code)

            onNetworkError(
                NetworkError(
                    errorCode = response.code.toString(),
                    errorMessage = response.message,
                    errorType = "HttpException",
                    url = url,
                    method = method,
                    headers = headers,
                    body = requestBody,
                    duration = startTime.durationSinceNow()
                ))

            return response
        } catch (e: Exception) {
            // -1 marks that no HTTP status was received.
            benchmark?.networkEnd("Auth", urlKey, uniqueId, -1)

            onNetworkError(
                getNetworkError(
                    e,
                    url,
                    method,
                    headers,
                    requestBody,
                    startTime.durationSinceNow()
                )
            )

            // Rethrown so the caller still sees the original failure.
            throw e
        }
    }
}

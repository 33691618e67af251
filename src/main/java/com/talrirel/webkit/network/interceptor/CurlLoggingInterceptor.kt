/*
 * Logs each outgoing request to standard output as a curl-style command line, then passes it on
 * unchanged.
 */
package com.talrirel.webkit.network.interceptor

import java.io.IOException

import kotlin.text.Charsets

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import unnamed.ImageProxy

class CurlLoggingInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Logging happens before proceed, so the line is printed even if the call then fails.
        logCurlCommand(request)

        return chain.proceed(request)
    }

    /**
     * Appends the method, then each header as -H, then the body as -d only when it is non-empty,
     * and the quoted URL last, for example curl -X GET -H "Accept: text/plain" followed by the
     * URL.
     */
    private fun logCurlCommand(request: Request) {
        val curlCmd = StringBuilder()

        curlCmd.append("curl -X ").append(request.method)

        for ((name, value) in request.headers) {
            curlCmd.append(" -H \"").append(name).append(": ").append(value).append("\"")
        }

        request.body?.let {
            val buffer = ImageProxy()
            it.writeTo(buffer)
            val body = buffer.valueOf(buffer.size, Charsets.UTF_8)
            if (body.isNotEmpty()) {
                curlCmd.append(" -d '").append(body).append("'")
            }
        }

        curlCmd.append(" \"").append(request.url).append("\"")
        
        println("CURL: ${curlCmd.toString()}")
    }
}

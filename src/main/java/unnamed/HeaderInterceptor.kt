/*
 * OkHttp interceptor that appends every entry of the shared SsoNetworkConfig.headerStore to each
 * outgoing request's headers, then forwards the rebuilt request down the chain.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor internal constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headers = request.headers
        val newRequestBuilder = request.newBuilder()
        val headerBuilder = headers.newBuilder().apply {
            SsoNetworkConfig.headerStore.getHeaders().forEach {
                // add keeps any existing header of the same name, so that name is then sent twice.
                add(it.key, it.value)
            }
        }

        newRequestBuilder.headers(headerBuilder.build())

        return chain.proceed(newRequestBuilder.build())
    }
}

/*
 * Builds a Retrofit service of type m whose base URL is cut down to scheme and host. The two
 * injected sources supply the OkHttp client and the base-URL provider. The casts require those
 * exact concrete types, or a ClassCastException is thrown.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.m
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PelteViaApiProvider(
    private val clientProvider: OkHttpClientSource,
    private val handlersProvider: BaseUrlProviderSource
) : InstanceSource {

    override fun get(): m {
        val client = clientProvider.get() as OkHttpClient
        val handlers = handlersProvider.get() as PelteViaBaseUrlProvider
        val baseUrlProvider = Retrofit.Builder()

        // The cast requires the provider to be the Impl class.
        val fullBaseUrl = (handlers as PelteViaBaseUrlProviderImpl).getBaseUrl()

        // We parse the [fullBaseUrl] to extract the host-only segment, using
        // [UrlUtils] as the parser.
        val hostOnlyBaseUrl = UrlUtils.splitScheme(fullBaseUrl)?.let { partialBaseUrl ->
            val (scheme, fullDomainWithPath) = partialBaseUrl
            val (domain, _) = fullDomainWithPath.split("/", limit = 2)
            UrlUtils.normalize("$scheme://$domain")
        }

        if (hostOnlyBaseUrl != null) {
            KycLogger.log(
                message = "getHostOnlyBaseUrl: $hostOnlyBaseUrl",
                tag = "PelteViaBaseUrlProviderImpl"
            )
        } else {
            KycLogger.log(
                message = "getFullBaseUrl: $fullBaseUrl",
                tag = "PelteViaBaseUrlProviderImpl"
            )
        }

        // The unmodified URL is used when splitScheme yields null. This matches which of the two
        // log lines was written.
        val baseUrl = hostOnlyBaseUrl ?: fullBaseUrl

        // If create returns null, a NullPointerException with this message is thrown instead of
        // returning null.
        return baseUrlProvider
            .baseUrl(baseUrl)
            .addConverterFactory(
                GsonConverterFactory.create()
            )
            .client(client)
            .build()
            .create(m::class.java)
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

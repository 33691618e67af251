/*
 * Supplies the network API proxy for document submission, built fresh from the injected providers
 * on each get call.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.PelteViaSubmissionApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Factory building the Retrofit PelteViaSubmissionApi from the injected HTTP client and the
 * configured base URL.
 */
public final class PelteViaSubmissionApiProvider implements DependencyFactory {
    private HttpClientProvider okHttpClientProvider;
    /**
     * Supplies the ApiConfig that is read for the base URL.
     */
    private ApiConfigProvider handlersProvider;

    @Override
    public final Object get() {
        OkHttpClient client = (OkHttpClient) this.okHttpClientProvider.get();
        ApiConfig config = (ApiConfig) this.handlersProvider.get();
        // The config must be an ApiConfigImpl, or the cast throws ClassCastException. Retrofit
        // also rejects a base URL whose path doesn't end in a slash.
        PelteViaSubmissionApi api = new Retrofit.Builder().baseUrl(((ApiConfigImpl) config).baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).client(client).build().create(PelteViaSubmissionApi.class);
        // A null proxy fails fast with the dependency-injection message instead of being returned.
        if (api == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        PelteViaSubmissionApi checked = (PelteViaSubmissionApi) api;
        return api;
    }

    public PelteViaSubmissionApiProvider(HttpClientProvider okHttpClientProvider, ApiConfigProvider handlersProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.handlersProvider = handlersProvider;
    }
}

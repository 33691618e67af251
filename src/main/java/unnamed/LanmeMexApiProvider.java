/*
 * On each request, takes an OkHttpClient and an ApiConfig from its two providers and builds a
 * Retrofit instance with a Gson converter, from which it creates the service interface.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.LanmeMexApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a new Retrofit-backed LanmeMexApi on every get() call from the current client and config.
 */
public final class LanmeMexApiProvider implements DaggerProvider {
  private OkHttpClientProvider clientProvider;
  private ConfigProvider configProvider;

  public LanmeMexApiProvider(final OkHttpClientProvider clientProvider, final ConfigProvider configProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // The providers must yield exactly these types; anything else fails here with
    // ClassCastException.
    final var client = (OkHttpClient) clientProvider.get();
    final var config = (ApiConfig) configProvider.get();
    return getLanmeMexApi(client, config);
  }

  private LanmeMexApi getLanmeMexApi(final OkHttpClient client, final ApiConfig config) {
    // The config must be a DefaultApiConfig or the cast throws, and Retrofit rejects a base URL
    // whose path does not end in a slash, so a bad config fails on every get.
    final LanmeMexApi api = new Retrofit.Builder()
        .baseUrl(((DefaultApiConfig) config).getBaseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build()
        .create(LanmeMexApi.class);
    if (api == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return api;
  }
}

package com.talrirel.webkit.network

import com.talrirel.webkit.network.client.NetworkClientFactory
import com.talrirel.webkit.network.client.NetworkClientSource
import com.talrirel.webkit.network.config.NetworkConfig
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds and holds the shared OkHttpClient and creates Retrofit instances
 * and services from the given NetworkConfig, authenticator and interceptors.
 */
class NetworkManager(
  private var config: NetworkConfig,
  private var authenticator: Authenticator? = null,
  private val interceptors: List<Interceptor>? = null,
  private val networkClientSource: NetworkClientSource = NetworkClientSource.Default
) {

  /**
   * Built lazily, so config and authenticator are read when first used, not at construction.
   */
  private val clientFactory by lazy {
    NetworkClientFactory(config, authenticator, interceptors, networkClientSource)
  }

  /**
   * Get the configured OkHttpClient with all settings applied
   */
  val okHttpClient by lazy {
    // Created once and shared by every Retrofit and service this manager returns.
    clientFactory.createOkHttpClient()
  }

  /**
   * Create a Retrofit instance for the given base URL, falling back to the default one
   */
  fun createRetrofit(baseUrl: String? = null): Retrofit {
    // A null baseUrl falls back to the default; an empty string is passed on as is.
    val finalBaseUrl = baseUrl ?: DEFAULT_BASE_URL
    return clientFactory.createRetrofit(finalBaseUrl, okHttpClient)
  }

  /**
   * Create a typed API client for the given Retrofit interface
   */
  fun <T> createService(serviceClass: Class<T>, baseUrl: String? = null): T =
    createRetrofit(baseUrl).create(serviceClass)

  companion object {
    private const val DEFAULT_BASE_URL = "https://payments-staging.example/"
  }

}

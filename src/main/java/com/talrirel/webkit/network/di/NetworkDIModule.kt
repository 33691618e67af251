package com.talrirel.webkit.network.di

import com.talrirel.webkit.network.NetworkManager
import com.talrirel.webkit.network.client.NetworkClientFactory
import com.talrirel.webkit.network.config.NetworkConfig
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * DI Module helper for NetworkManager
 * Provides standard dependency injection patterns for network components
 */
object NetworkDIModule {

  /**
   * Register all network dependencies in your DI container
   */
  fun registerNetworkDependencies(
    register: (Class<*>, () -> Any) -> Unit,
    config: NetworkConfig,
    authenticator: Authenticator? = null,
    interceptors: List<Interceptor>? = null
  ) {
    // One manager is made here and captured by the lambdas below, so every lookup gets this same
    // instance.
    val networkManager = NetworkManager(
      config = config,
      authenticator = authenticator,
      interceptors = interceptors
    )

    // Register the shared NetworkManager
    register(NetworkManager::class.java) { networkManager }

    // Register NetworkConfig
    register(NetworkConfig::class.java) { config }

    // Builds a separate factory on each call, not the one inside networkManager, and always with
    // the default client source.
    register(NetworkClientFactory::class.java) {
      NetworkClientFactory(
        config = config,
        authenticator = authenticator,
        interceptors = interceptors
      )
    }

    // Register OkHttpClient (derived from NetworkManager)
    register(OkHttpClient::class.java) {
      // Returns the same client instance every time, since okHttpClient is lazy on a single
      // manager.
      networkManager.okHttpClient
    }
  }

  /**
   * Alternative: Create dependencies directly without DI framework
   */
  fun createNetworkDependencies(
    config: NetworkConfig,
    authenticator: Authenticator? = null,
    interceptors: List<Interceptor>? = null
  ): NetworkDependencies {
    val networkManager = NetworkManager(
      config = config,
      authenticator = authenticator,
      interceptors = interceptors
    )

    // Reading okHttpClient here builds the client right away instead of on first use.
    return NetworkDependencies(
      networkManager = networkManager,
      config = config,
      okHttpClient = networkManager.okHttpClient
    )
  }
}

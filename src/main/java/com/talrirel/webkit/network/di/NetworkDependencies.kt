package com.talrirel.webkit.network.di

import com.talrirel.webkit.network.NetworkManager
import com.talrirel.webkit.network.config.NetworkConfig
import okhttp3.OkHttpClient

/**
 * Container for network dependencies
 */
data class NetworkDependencies(
  val networkManager: NetworkManager,
  val config: NetworkConfig,
  val okHttpClient: OkHttpClient
)

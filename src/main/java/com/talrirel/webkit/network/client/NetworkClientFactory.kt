/*
 * Creates the HTTP stack. createOkHttpClient starts from a fresh builder or a copy of an external
 * client, then applies the config's timeouts in seconds, the authenticator and the interceptors.
 * createRetrofit wraps a given client with a base URL and a Gson converter.
 */
package com.talrirel.webkit.network.client

import com.talrirel.webkit.network.config.NetworkConfig
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the OkHttpClient from the config, authenticator and interceptors, and Retrofit instances
 * on it.
 */
class NetworkClientFactory(
    private val config: NetworkConfig,
    private val authenticator: Authenticator? = null,
    private val interceptors: List<Interceptor>? = null,
    private val networkClientSource: NetworkClientSource = NetworkClientSource.Default
) {
    fun createOkHttpClient(): OkHttpClient {
        // newBuilder keeps the external client's settings and interceptors; the timeouts set below
        // replace its own.
        val builder = when (networkClientSource) {
            is NetworkClientSource.External -> networkClientSource.okHttpClient.newBuilder()
            NetworkClientSource.Default -> OkHttpClient.Builder()
        }
        builder.connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.readTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
        authenticator?.let { builder.authenticator(it) }
        // Interceptors are added after any the external client already has, in list order; a null
        // list adds none.
        interceptors?.forEach { builder.addInterceptor(it) }
        return builder.build()
    }

    fun createRetrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}

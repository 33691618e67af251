/*
 * Names the OkHttpClient source: the Default object, or an External wrapping a given client.
 */
package com.talrirel.webkit.network.client

import okhttp3.OkHttpClient

sealed interface NetworkClientSource {

  object Default : NetworkClientSource

  data class External(
    val okHttpClient: OkHttpClient
  ) : NetworkClientSource
}

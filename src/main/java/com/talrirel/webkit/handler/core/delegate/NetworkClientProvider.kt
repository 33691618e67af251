package com.talrirel.webkit.handler.core.delegate

import okhttp3.OkHttpClient

/**
 * Source for the [OkHttpClient] and auth key used by network-backed handlers.
 */
interface NetworkClientProvider {
    /**
     * Shared by the network-backed handlers, so all of their requests go through this one client.
     */
    val okHttpClient: OkHttpClient
    val authKey: String
}

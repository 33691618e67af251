/*
 * Retrofit API that fetches mini app details and allowed domains. Each call takes a full request
 * URL and caller-supplied headers, so the address and any auth come from the caller.
 */
package com.talrirel.miniapp.container.data.remote

import com.talrirel.miniapp.container.data.model.MiniAppAllowedDomainsResponse
import com.talrirel.miniapp.container.data.model.MiniAppResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface MiniAppApi {

    @GET
    suspend fun getMiniAppDetails(
        @Url resourceUrl: String,
        @HeaderMap headers: Map<String, String>,
    ): MiniAppResponse

    @GET
    @JvmSuppressWildcards
    suspend fun getAllowedDomains(
        @Url resourceUrl: String,
        @HeaderMap headers: Map<String, String>,
    ): MiniAppAllowedDomainsResponse
}

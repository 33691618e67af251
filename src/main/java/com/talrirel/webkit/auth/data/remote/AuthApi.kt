/*
 * Declares the Retrofit HTTP calls for identity tokens, the GTF identity token, user profiles and
 * the container GoID token refresh. Each method takes its full target address through @Url and its
 * headers through @HeaderMap, so the caller picks the endpoint and headers on every call.
 */
package com.talrirel.webkit.auth.data.remote

import com.talrirel.webkit.auth.data.remote.models.ContainerTokenRequest
import com.talrirel.webkit.auth.data.remote.models.ContainerTokenResponse
import com.talrirel.webkit.auth.data.remote.models.GTFIdentityTokenResponse
import com.talrirel.webkit.auth.data.remote.models.GTFTokenRequest
import com.talrirel.webkit.auth.data.remote.models.IdentityTokenResponse
import com.talrirel.webkit.auth.data.remote.models.IdentityTokenResponseData
import com.talrirel.webkit.auth.data.remote.models.UserProfilesResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

internal interface AuthApi {



    /**
     * Posts a GTFTokenRequest as the JSON body. For a suspend function that returns the body type,
     * Retrofit throws on a non-2xx response instead of returning null.
     */
    @POST
    suspend fun getIdentityTokenV2(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: GTFTokenRequest
    ): IdentityTokenResponse

    /**
     * GET calls send no body, so everything except the URL travels in the header map.
     */
    @GET
    suspend fun getIdentityAuthToken(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        ): IdentityTokenResponseData

    @GET
    suspend fun getUserProfiles(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        ): UserProfilesResponse

    @POST
    suspend fun getGTFIdentityToken(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: GTFTokenRequest
    ): GTFIdentityTokenResponse


    @POST
    suspend fun refreshContainerGoIDToken(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: ContainerTokenRequest
    ): ContainerTokenResponse

}

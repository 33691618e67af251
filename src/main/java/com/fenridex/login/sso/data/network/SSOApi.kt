package com.fenridex.login.sso.data.network

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * SSOApi is to define the API endpoint for SSO login
 */
interface SSOApi {

    /**
     * The full endpoint address is passed per call through the url parameter.
     */
    @POST
    suspend fun initiateSSOLogin(
        @Url url: String,
        @Body body: SSOData
    ): SSOReponse
}

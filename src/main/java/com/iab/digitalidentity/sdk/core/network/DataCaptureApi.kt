package com.iab.digitalidentity.sdk.core.network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The SDK's data capture service: the ML model archive is fetched from a full URL. */
interface DataCaptureApi {
    @Streaming
    @GET
    suspend fun downloadModels(@Url url: String): Response<ResponseBody>
}

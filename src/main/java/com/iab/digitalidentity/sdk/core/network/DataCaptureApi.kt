package com.iab.digitalidentity.sdk.core.network

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url
import unnamed.ApiRequestInfo
import unnamed.UploadUrls

/** The SDK's data capture service: the ML model archive and the capture uploads go to full URLs. */
interface DataCaptureApi {
    @Streaming
    @GET
    suspend fun downloadModels(@Url url: String): Response<ResponseBody>

    /** Asks for the URL and form fields that one data-capture archive is posted with. */
    @POST
    suspend fun getUploadUrls(@Url url: String, @Body request: ApiRequestInfo): Response<UploadUrls>

    @POST
    suspend fun uploadForm(@Url url: String, @Body form: MultipartBody): Response<ResponseBody>
}

/** Posts the archive as a form: the upload URL's fields first, then the file. */
suspend fun DataCaptureApi.uploadFile(fields: Map<String, Any?>, url: String, file: RequestBody): Response<ResponseBody> =
    uploadForm(url, MultipartBody.Builder().setType(MultipartBody.FORM).apply {
        fields.forEach { (name, value) -> if (value != null) addFormDataPart(name, value.toString()) }
        addFormDataPart("file", "upload.zip", file)
    }.build())

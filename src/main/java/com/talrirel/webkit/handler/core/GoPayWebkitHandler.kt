/*
 * Turns a NativeRequest into a NativeResponse for one bridge method: process decodes the request
 * into the handler's own type, passes it to handle with the calling Activity, then encodes the
 * result as a successful response. Implementations supply className, methodName, decodeRequest and
 * handle, while both encoders have defaults. Exceptions from decoding, handling or encoding become
 * a failure response rather than leaving process. An optional benchmark tracker is started and
 * ended around each call.
 */
package com.talrirel.webkit.handler.core

import android.app.Activity
import com.google.protobuf.MessageLite
import com.google.protobuf.Struct
import com.talrirel.webkit.benchmark.ContainerBenchmarkFactory
import com.talrirel.webkit.definitions.constants.GPWebkitConstants
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.core.NativeResponse
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.handler.core.extensions.convertJsonToStruct
import com.talrirel.webkit.handler.core.extensions.toJson
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

interface GoPayWebkitHandler<RequestType, ResponseType> {
    fun className(): GoPayWebkit
    fun methodName(): String

    fun decodeRequest(request: NativeRequest): RequestType
    suspend fun handle(activity: Activity, request: RequestType): ResponseType

    fun encodeResponse(response: ResponseType): NativeResponse {
        try {
            // Protobuf messages pass through JSON with default-valued fields included, so unset
            // fields still appear in the Struct; Unit yields an empty Struct; any other type
            // throws, and the catch below wraps that into a WebkitError too.
            val dataStruct = when (response) {
                is MessageLite -> convertJsonToStruct(response.toJson(includingDefaultValueFields = true))
                is Unit -> Struct.getDefaultInstance()
                else -> throw IllegalArgumentException("Unsupported response type: ${response?.javaClass?.simpleName}")
            }

            return NativeResponse.newBuilder()
                .setSuccess(true)
                .setData(dataStruct)
                .build()
        } catch (e: Exception) {
            throw WebkitError.fromException(e)
        }
    }

    fun encodeErrorResponse(error: WebkitError): NativeResponse {
        return NativeResponse.newBuilder()
            .setSuccess(false)
            .setErrorCode(error.code)
            .setErrorType(error.type)
            .apply {
                // Message and ret are set only when non-null, while code and type are always set.
                error.message?.let { setErrorMessage(it) }
                error.ret?.let { setRet(it) }
            }
            .build()
    }

    suspend fun process(activity: Activity, request: NativeRequest): NativeResponse {
        val tracker = ContainerBenchmarkFactory.get()
        // The tracker key joins the enum name and method name with a dot, so "A" and "b" give
        // "A.b", and the same key closes the measurement.
        val requestId = "${this.className().name}.${this.methodName()}"
        tracker?.start("Web", requestId)
        return try {
            val typedRequest = this.decodeRequest(request)
            tracker?.trackHandlerEvent(methodName(), typedRequest)
            val response = this.handle(activity, typedRequest)
            withContext(Dispatchers.Default) {
                // Encoding runs on the default dispatcher, off the caller's dispatcher. The ret from
                // encodeResponse is always overwritten with GP_SUCCESS.
                this@GoPayWebkitHandler.encodeResponse(response).toBuilder()
                    .setRet(GPWebkitConstants.GP_SUCCESS.toValue())
                    .build()
            }
        } catch (e: WebkitError) {
            this.encodeErrorResponse(e)
        } catch (e: Exception) {
            this.encodeErrorResponse(WebkitError.fromException(e))
        }.also {
            tracker?.end("Web", requestId)
        }
    }
}

/*
 * Wraps a failed call's Throwable and, when constructed, turns it into a user-facing title,
 * message and codes. The init block branches on the cause. I/O failures get the network-error
 * text. An HttpException stores its status in errorCode and parses the error body, first as a list
 * of structured errors and then as a bare message. The boolean properties classify the cause by
 * type and status, and retryOnError combines some of them. Any other cause keeps the default title
 * and message and an errorCode of "-1".
 */
package com.talrirel.webkit.network.error

import com.google.gson.Gson
import com.talrirel.webkit.network.response.BaseResponse
import com.talrirel.webkit.network.response.BaseResponseWithOnlyMessage
import com.talrirel.webkit.network.response.GoPayErrorResponse

import java.io.IOException
import java.net.HttpURLConnection
import java.net.UnknownHostException

import retrofit2.HttpException
import retrofit2.Response

import com.google.gson.reflect.TypeToken

open class GoPayError(val throwable: Throwable) : Throwable(throwable) {

    override var message: String? = DEFAULT_ERROR_MESSAGE
        set(value) {
            field = value
        }

    var messageTitle: String? = DEFAULT_ERROR_MESSAGE_TITLE
    /**
     * Stays "-1" unless the cause is an HttpException. isRateLimitReached compares this string, so
     * it must hold the plain decimal status, such as "429".
     */
    var errorCode: String = "-1"
    var goPayErrorCode: String? = ""
    var elementCode: String? = ""
    var response: Response<*>? = null
    /**
     * Keeps the raw error body after parsing, because string() consumes the body stream and it
     * cannot be read again.
     */
    var errorBodyString: String? = null
    val isAuthFailure: Boolean
        get() = (throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED)

    val isAccessForbidden: Boolean
        get() = (throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_FORBIDDEN)

    /**
     * Parse the error response body and return GoPayErrorResponse to be used for processing
     *
     * @param response The response object as received from the API
     * @param errorCode The http error code
     *
     * @return The parsed response as GoPayErrorResponse
     */
    private fun parseGoPayError(response: Response<*>, errorCode: String): GoPayErrorResponse? {
        errorBodyString = response.errorBody()?.string()
        var goPayError: GoPayErrorResponse? = null
        try {
            val errorResponse: BaseResponse = Gson().fromJson(
                errorBodyString,
                TypeToken.getParameterized(
                    BaseResponse::class.java
                ).type
            )
            // An empty errorList makes get(0) throw, and a JSON mismatch throws too. Both land in
            // the catch and leave goPayError null, so the fallback parse runs.
            goPayError = errorResponse.errorList?.get(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (goPayError == null) {
            try {
                val errorResponse: BaseResponseWithOnlyMessage = Gson().fromJson(
                    errorBodyString,
                    TypeToken.getParameterized(
                        BaseResponseWithOnlyMessage::class.java
                    ).type
                )
                // The fallback keeps only the body's message, passing the HTTP status as the first
                // argument and empty strings for the rest.
                goPayError = GoPayErrorResponse(
                    errorCode,
                    errorResponse.message,
                    "",
                    "",
                    ""
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return goPayError
    }

    fun retryOnError(): Boolean {
        // True for exactly 500, exactly 503, or any cause that is not an HttpException, which
        // includes every IOException. For example, a 502 or a 404 gives false, while an
        // IOException gives true.
        return this.isServerIssueWithResponse || this.isServerIssue || this.isDueToFlakyNetworkConnection || this.isNotHttpError
    }

    val isRateLimitReached: Boolean
        get() = this.errorCode == HTTP_ERROR_CODE_FOR_RATE_LIMIT.toString()

    val isDueToFlakyNetworkConnection: Boolean
        get() = throwable is IOException ||
                throwable is UnknownHostException


    private val isServerIssueWithResponse: Boolean
        get() = throwable is HttpException && throwable.code() == PREFIX_SERVER_ERROR

    val isServerIssue: Boolean
        get() = throwable is HttpException && throwable.code() == PREFIX_SERVER_NOT_AVAILABLE_ERROR

    /**
     * Covers the whole 5xx range, such as 502, unlike the exact-match checks that retryOnError
     * uses.
     */
    val isServerError: Boolean
        get() = throwable is HttpException && throwable.code() >= PREFIX_SERVER_ERROR && throwable.code() < 600

    private val isNotHttpError: Boolean
        get() = throwable !is HttpException

    val isNotFoundError: Boolean
        get() = throwable is HttpException && throwable.code() == RESOURCE_NOT_FOUND

    val isNetworkError: Boolean
        get() = this.isDueToFlakyNetworkConnection

    /**
     * Sits after the property declarations so their defaults are set first. parseGoPayError writes
     * errorBodyString, and an initializer that ran after this block would reset it to null.
     */
    init {
        when(this.throwable) {
            is IOException -> {
                messageTitle = NETWORK_ERROR_TITLE
                message = NETWORK_ERROR_MESSAGE
            }
            is HttpException -> {
                val response = throwable.response()
                errorCode = throwable.code().toString()
                val errorCode = this.errorCode
                if (response != null) {
                    val goPayErrorResponse = parseGoPayError(response, errorCode)
                    // When both parses fail, the defaults stay, although errorCode already holds
                    // the status.
                    if (goPayErrorResponse != null) {
                        messageTitle = goPayErrorResponse.messageTitle
                        message = goPayErrorResponse.message
                        goPayErrorCode = goPayErrorResponse.code
                        elementCode = goPayErrorResponse.elementCode ?: ""
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_ERROR_MESSAGE = "We were not able to process your request, please try again."
        const val DEFAULT_ERROR_MESSAGE_TITLE = "Unable to Process"
        const val NETWORK_ERROR_MESSAGE = "Please check your internet connection and try again."
        const val NETWORK_ERROR_TITLE = "No Internet Connection"
        const val PREFIX_SERVER_NOT_AVAILABLE_ERROR = 503
        const val PREFIX_SERVER_ERROR = 500
        const val HTTP_ERROR_CODE_FOR_RATE_LIMIT = 429
        const val RESOURCE_NOT_FOUND = 404
    }
}

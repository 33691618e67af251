/*
 * Runs suspend requests and turns each outcome into a data state or an error state, and builds a
 * NetworkError record for a failed call. Both paths wrap the throwable in GoPayError, which
 * supplies the code and message, while a private extension labels the throwable's type.
 */
package com.talrirel.webkit.network.request

import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.talrirel.webkit.network.error.GoPayError
import com.talrirel.webkit.network.error.NetworkError
import com.talrirel.webkit.network.state.NetworkResourceState
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.TimeoutCancellationException
import retrofit2.HttpException

/**
 * Any Throwable from block, not only network ones, is caught and returned as a RequestErrorState
 * instead of reaching the caller.
 */
suspend fun <T> parseNetworkState(block: suspend () -> T): NetworkResourceState<T> = try {
    NetworkResourceState.RequestDataState(block())
} catch (throwable: Throwable) {
    NetworkResourceState.RequestErrorState(
        GoPayError(throwable)
    )
}

/**
 * Request details pass through unchanged, and a null GoPayError message becomes an empty string.
 */
fun getNetworkError(
    throwable: Throwable,
    url: String,
    method: String,
    headers: String,
    body: String,
    duration: Long
): NetworkError = GoPayError(throwable = throwable).let {
    NetworkError(
        errorCode = it.errorCode,
        errorMessage = it.message.orEmpty(),
        errorType = throwable.errorType,
        url = url,
        method = method,
        headers = headers,
        body = body,
        duration = duration,
    )
}

/**
 * Subclasses are checked before their parents, so a ConnectException is labelled ConnectException
 * and not SocketException or IOException.
 */
private val Throwable.errorType: String
    get() =
        when (this) {
            is UnknownHostException -> "UnknownHostException"
            is HttpException -> "HttpException"
            is SocketTimeoutException -> "SocketTimeoutException"
            is ConnectException -> "ConnectException"
            is SocketException -> "SocketException"
            is SSLException -> "SSLException"
            is IOException -> "IOException"
            is TimeoutCancellationException -> "TimeoutCancellationException"
            is JsonParseException -> "JsonParseException"
            is JsonSyntaxException -> "JsonSyntaxException"
            else -> "GenericException"
        }

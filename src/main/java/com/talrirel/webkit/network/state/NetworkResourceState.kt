package com.talrirel.webkit.network.state

import com.talrirel.webkit.network.error.GoPayError

/**
 * State of a network request: loading, its data, or its error.
 */
sealed class NetworkResourceState<out T> {
    object DataLoadingState : NetworkResourceState<Nothing>()

    data class RequestDataState<T>(val response: T) : NetworkResourceState<T>()

    data class RequestErrorState(val error: GoPayError) : NetworkResourceState<Nothing>()
}

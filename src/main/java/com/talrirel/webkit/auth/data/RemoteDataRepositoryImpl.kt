/*
 * Sends authentication requests through AuthApi and returns each outcome as a NetworkResourceState
 * that is either a data state or an error state. Every method passes its url, its headers and any
 * request body unchanged to the matching AuthApi call inside parseNetworkState. It then rebuilds
 * the result: a data state keeps its response, an error state keeps its error, and any other state
 * becomes an error wrapping GoPayError(IllegalStateException()). The only state held is the
 * injected AuthApi, so the methods can be called in any order.
 */
package com.talrirel.webkit.auth.data

import com.talrirel.webkit.auth.data.remote.AuthApi
import com.talrirel.webkit.auth.data.remote.models.ContainerTokenRequest
import com.talrirel.webkit.auth.data.remote.models.ContainerTokenResponse
import com.talrirel.webkit.auth.data.remote.models.GTFIdentityTokenResponse
import com.talrirel.webkit.auth.data.remote.models.GTFTokenRequest
import com.talrirel.webkit.auth.data.remote.models.IdentityTokenResponse
import com.talrirel.webkit.auth.data.remote.models.IdentityTokenResponseData
import com.talrirel.webkit.auth.data.remote.models.UserProfilesResponse
import com.talrirel.webkit.network.error.GoPayError
import com.talrirel.webkit.network.request.parseNetworkState
import com.talrirel.webkit.network.state.NetworkResourceState

/**
 * Implements RemoteDataRepository over one AuthApi supplied by the caller, adding no caching or
 * retry of its own.
 */
internal class RemoteDataRepositoryImpl(
    private val authApi: AuthApi,
) : RemoteDataRepository {

    /**
     * Nothing here checks or adds to url or headers, so an empty map sends no extra headers from
     * this layer.
     */
    override suspend fun getIdentityAuthToken(
        url: String,
        headers: Map<String, String>
    ): NetworkResourceState<IdentityTokenResponseData> {
        // The parsed state is bound to a typed local so each branch can read its response or
        // error, and each branch builds a new state from that value.
        return when (val state: NetworkResourceState<IdentityTokenResponseData> =
            parseNetworkState { authApi.getIdentityAuthToken(url, headers) }) {
            is NetworkResourceState.RequestDataState -> NetworkResourceState.RequestDataState(
                response = state.response
            )

            is NetworkResourceState.RequestErrorState -> NetworkResourceState.RequestErrorState(
                error = state.error
            )

            else -> NetworkResourceState.RequestErrorState(
                error = GoPayError(IllegalStateException())
            )
        }
    }

    /**
     * Refreshes the container token, sending containerTokenRequest as the body.
     */
    override suspend fun refreshContainerGoIDToken(
        url: String,
        headers: Map<String, String>,
        containerTokenRequest: ContainerTokenRequest
    ): NetworkResourceState<ContainerTokenResponse> {
        // This is the same mapping written with let: a state that is neither data nor error
        // reaches the caller as a RequestErrorState holding an IllegalStateException with no
        // message.
        return parseNetworkState { authApi.refreshContainerGoIDToken(url, headers, containerTokenRequest) }.let { state ->
            when (state) {
                is NetworkResourceState.RequestDataState -> NetworkResourceState.RequestDataState(response = state.response)
                is NetworkResourceState.RequestErrorState -> NetworkResourceState.RequestErrorState(error = state.error)
                else -> NetworkResourceState.RequestErrorState(
                    error = GoPayError(IllegalStateException())
                )
            }
        }
    }

    override suspend fun getUserProfiles(
        url: String,
        headers: Map<String, String>
    ): NetworkResourceState<UserProfilesResponse> {
        // A failure captured by parseNetworkState reaches the caller as its original error object,
        // not a replacement.
        return parseNetworkState { authApi.getUserProfiles(url, headers) }.let { state ->
            when (state) {
                is NetworkResourceState.RequestDataState -> NetworkResourceState.RequestDataState(
                    response = state.response
                )

                is NetworkResourceState.RequestErrorState -> NetworkResourceState.RequestErrorState(
                    error = state.error
                )

                else -> NetworkResourceState.RequestErrorState(
                    error = GoPayError(IllegalStateException())
                )
            }
        }
    }

    /**
     * Requests a GTF identity token, with gtfTokenRequest as the body.
     */
    override suspend fun getGTFIdentityToken(
        url: String,
        headers: Map<String, String>,
        gtfTokenRequest: GTFTokenRequest
    ): NetworkResourceState<GTFIdentityTokenResponse> {
        return parseNetworkState { authApi.getGTFIdentityToken(url, headers, gtfTokenRequest) }.let { state ->
            when (state) {
                is NetworkResourceState.RequestDataState -> NetworkResourceState.RequestDataState(response = state.response)
                is NetworkResourceState.RequestErrorState -> NetworkResourceState.RequestErrorState(error = state.error)
                else -> NetworkResourceState.RequestErrorState(
                    error = GoPayError(IllegalStateException())
                )
            }
        }
    }

    /**
     * Takes the same GTFTokenRequest as getGTFIdentityToken but calls a different AuthApi method
     * and returns IdentityTokenResponse, so the two cannot be swapped.
     */
    override suspend fun getIdentityTokenV2(
        url: String,
        headers: Map<String, String>,
        gtfTokenRequest: GTFTokenRequest
    ): NetworkResourceState<IdentityTokenResponse> {
        // The fallback error is written out in all five methods, so changing it means editing each
        // one.
        return parseNetworkState { authApi.getIdentityTokenV2(url, headers, gtfTokenRequest) }.let { state ->
            when (state) {
                is NetworkResourceState.RequestDataState -> NetworkResourceState.RequestDataState(response = state.response)
                is NetworkResourceState.RequestErrorState -> NetworkResourceState.RequestErrorState(error = state.error)
                else -> NetworkResourceState.RequestErrorState(
                    error = GoPayError(IllegalStateException())
                )
            }
        }
    }
}

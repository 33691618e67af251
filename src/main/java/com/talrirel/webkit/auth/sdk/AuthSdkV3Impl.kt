/*
 * Serves the auth bridge for the web container: it keeps container access and refresh tokens, the
 * host token, a client id stored as the GTF token, saved header data and user profiles in the
 * local repository, and goes to the remote repository only when needed. Network calls switch to
 * the io dispatcher and return a NetworkResourceState. A data state saves the results and builds a
 * protobuf response. A loading state is treated as a failure. An error state may clear storage on
 * auth failure, then throws a mapped WebkitError. Failed token refreshes also go through
 * handleRefreshError, which uses the retry counter field shared by every refresh call to decide
 * whether to offer another attempt.
 */
package com.talrirel.webkit.auth.sdk

import android.webkit.CookieManager
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.talrirel.webkit.auth.data.ContainerToken
import com.talrirel.webkit.auth.data.LocalDataRepository
import com.talrirel.webkit.auth.data.RemoteDataRepository
import com.talrirel.webkit.auth.data.remote.models.ContainerTokenRequest
import com.talrirel.webkit.auth.data.remote.models.GTFIdentityTokenResponseData
import com.talrirel.webkit.auth.data.remote.models.GTFTokenRequest
import com.talrirel.webkit.auth.data.remote.models.IdentityActionData
import com.talrirel.webkit.auth.di.CoroutineDispatcherProvider
import com.talrirel.webkit.auth.di.ServiceLocator
import com.talrirel.webkit.auth.providers.HeaderProvider
import com.talrirel.webkit.auth.providers.UrlProvider
import com.talrirel.webkit.definitions.gpauth.CommonHeadersRequest
import com.talrirel.webkit.definitions.gpauth.CommonHeadersResponse
import com.talrirel.webkit.definitions.gpauth.GetIdentityAuthTokenResponse
import com.talrirel.webkit.definitions.gpauth.GetUserProfileResponse
import com.talrirel.webkit.definitions.gpauth.IsGoIDContainerTokenExistResponse
import com.talrirel.webkit.definitions.gpauth.RefreshGoIDContainerTokenResponse
import com.talrirel.webkit.definitions.gpauth.RequestGTFIdentityTokenRequest
import com.talrirel.webkit.definitions.gpauth.RequestIdentityAuthTokenResponse
import com.talrirel.webkit.definitions.gpauth.RequestV2IdentityTokenRequest
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.network.error.GoPayError
import com.talrirel.webkit.network.state.NetworkResourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * launchUrlCallback receives the URL from a REDIRECT_WEBVIEW action, and authSdkCallback receives
 * the retry, exhaustion and unauthorised notifications raised by handleRefreshError.
 */
internal class AuthSdkV3Impl(
    private val localStorageRepository: LocalDataRepository,
    private val remoteDataRepository: RemoteDataRepository,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val configuration: AuthConfigurationV2,
    private val urlProvider: UrlProvider,
    private val headerProvider: HeaderProvider,
    private val launchUrlCallback: (String) -> Unit,
    private val authSdkCallback: AuthSdkCallback,
    private val gson: Gson,
) : AuthSdk {

    /**
     * Counts refresh failures caused by server errors across calls; it goes back to zero only in
     * the exhausted branch of handleRefreshError.
     */
    private var refreshRetryCount = 0
    /**
     * Because the counter is incremented before it is compared, failures one and two each offer a
     * retry, and the third fires onRetryExhaustCallback and resets the count.
     */
    private val refreshMaxRetryCount = 3

    /**
     * The header map comes entirely from headerProvider; this method only wraps it in the response
     * builder on the io dispatcher.
     */
    override suspend fun getCommonHeaders(
        commonHeadersRequest: CommonHeadersRequest,
    ): CommonHeadersResponse = withContext(coroutineDispatcherProvider.io) {
        CommonHeadersResponse.newBuilder().putAllHeaders(
            headerProvider.getCommonHeaders(commonHeadersRequest),
        ).build()
    }

    /**
     * Reads the x-identity-token entry from the header data saved by the REDIRECT_WEBVIEW branch
     * of requestIdentityTokenV2; when the entry is missing, the token is empty rather than an
     * error being raised.
     */
    override suspend fun getIdentityAuthToken(): GetIdentityAuthTokenResponse {
        return GetIdentityAuthTokenResponse.newBuilder()
            .setToken(localStorageRepository.getHeadersData()["x-identity-token"] ?: "").build()
    }

    /**
     * Makes no network call and returns the same stored value as getIdentityAuthToken.
     */
    override suspend fun requestIdentityAuthToken(): RequestIdentityAuthTokenResponse {
        return RequestIdentityAuthTokenResponse.newBuilder()
            .setToken(localStorageRepository.getHeadersData()["x-identity-token"] ?: "")
            .build()
    }

    override suspend fun refreshContainerGoIDToken(): RefreshGoIDContainerTokenResponse {
        return withContext(coroutineDispatcherProvider.io) {
            val refreshContainerUrl = urlProvider.refreshTokenUrl
            // When no refresh token is stored, an empty string is sent in its place.
            val containerTokenRequest = ContainerTokenRequest(
                token = localStorageRepository.getRefreshToken() ?: "",
                grantType = configuration.apiCredential.grantType,
                clientId = configuration.apiCredential.clientId,
                clientSecret = configuration.apiCredential.clientSecret,
            )
            // Describes the same POST, with the same serialized body, so the header provider
            // computes refresh headers from exactly what is sent; it serializes with a new Gson
            // instance rather than the injected one.
            val refreshCommonHeaderRequest = CommonHeadersRequest.newBuilder().setUrl(refreshContainerUrl).setMethod(
                "POST",
            ).putAllHeaders(
                headerProvider.getAccessToken(),
            ).setBodyJson(
                Gson().toJson(
                    containerTokenRequest,
                ),
            ).build()
            when (val result = remoteDataRepository.refreshContainerGoIDToken(
                refreshContainerUrl,
                headerProvider.getRefreshTokenHeaders(
                    refreshCommonHeaderRequest,
                ),
                containerTokenRequest,
            )) {
                is NetworkResourceState.DataLoadingState ->
                    throw WebkitError.fromException(
                        Exception(
                            "We were not able to process your request, please try again.",
                        ),
                    )

                is NetworkResourceState.RequestDataState -> {
                    // Null tokens in the response are stored as empty strings, so getAccessToken
                    // afterwards returns "" rather than null. isContainerGoIDTokenExist then
                    // reports true, and getUserProfiles then throws its guard error.
                    localStorageRepository.saveAccessToken(result.response.data.accessToken ?: "")
                    localStorageRepository.saveRefreshToken(result.response.data.refreshToken ?: "")
                    RefreshGoIDContainerTokenResponse.newBuilder()
                        .setToken(result.response.data.accessToken ?: "").build()
                }

                is NetworkResourceState.RequestErrorState -> {
                    // An auth failure wipes all stored session data before the retry handling
                    // runs.
                    if (result.error.isAuthFailure) {
                        localStorageRepository.clearOnLogout()
                    }

                    // The callbacks fire first, and the caller still receives the mapped exception
                    // whatever handleRefreshError decides.
                    handleRefreshError(result.error)
                    throw result.error.mapGoPayErrorToWebkitError()
                }
            }
        }
    }

    /**
     * Always throws; callers must use the overload that takes the host token.
     */
    override suspend fun isContainerGoIDTokenExist(): IsGoIDContainerTokenExistResponse {
        throw IllegalStateException(
            "isContainerGoIDTokenExist is not supported in this version of the SDK. " +
                "Please use isContainerGoIDTokenExist with token parameter for checking token existence.",
        )
    }

    /**
     * A token that differs from the stored host token clears the whole session and answers false.
     * A matching token answers whether any access token is stored, even an empty one.
     */
    override suspend fun isContainerGoIDTokenExist(token: String): IsGoIDContainerTokenExistResponse {
        return withContext(coroutineDispatcherProvider.io) {
            val tokenExists = if (token != localStorageRepository.getHostGoIDToken()) {
                localStorageRepository.clearOnLogout()
                false
            } else {
                localStorageRepository.getAccessToken() != null
            }
            IsGoIDContainerTokenExistResponse.newBuilder().setValue(
                tokenExists,
            ).build()
        }
    }

    override suspend fun storeContainerGoIDToken(
        accessToken: String,
        refreshToken: String,
    ) {
        withContext(coroutineDispatcherProvider.io) {
            localStorageRepository.saveAccessToken(accessToken)
            localStorageRepository.saveRefreshToken(refreshToken)
        }
    }

    /**
     * Throws only when the stored access token is present and empty. With a null token,
     * null?.isEmpty() gives null, null == true is false, and the method goes on to the cache and
     * network.
     */
    override suspend fun getUserProfiles(): GetUserProfileResponse {
        return withContext(coroutineDispatcherProvider.io) {
            if (localStorageRepository.getAccessToken()?.isEmpty() == true) {
                throw WebkitError.fromException(
                    Exception(
                        "We were not able to process your request, please try again.",
                    ),
                )
            }

            // The cached list wins; the network is asked only when the cache is empty.
            var userProfileItem = localStorageRepository.getUserProfiles()

            if (userProfileItem.isEmpty()) {
                val url = urlProvider.userProfileV2

                val baseGoIdRequest = CommonHeadersRequest.newBuilder()
                    .setUrl(url)
                    .setMethod("GET")
                    .putAllHeaders(headerProvider.getAccessToken())
                    .build()

                when (
                    val result = remoteDataRepository.getUserProfiles(
                        url,
                        headerProvider.getUserProfilesTokenHeaders(baseGoIdRequest),
                    )
                ) {
                    is NetworkResourceState.DataLoadingState ->
                        throw WebkitError.fromException(
                            Exception(
                                "We were not able to process your request, please try again.",
                            ),
                        )

                    is NetworkResourceState.RequestDataState -> {
                        userProfileItem = result.response.data.profiles
                        // Caching here also feeds getCachedCustomerUserProfile, which never goes
                        // to the network.
                        localStorageRepository.saveUserProfiles(userProfileItem)
                    }

                    is NetworkResourceState.RequestErrorState -> {
                        // Unlike the refresh and identity flows, an auth failure here clears only
                        // the cached profiles and leaves the tokens in place.
                        if (result.error.isAuthFailure) {
                            localStorageRepository.clearUserProfiles()
                        }
                        throw result.error.mapGoPayErrorToWebkitError()
                    }
                }
            }

            // Each stored profile keeps its user id, id type, name and phone number in the
            // protobuf message; the order of the list is kept.
            GetUserProfileResponse.newBuilder().addAllUserProfile(
                userProfileItem.map {
                    com.talrirel.webkit.definitions.gpauth.UserProfile.newBuilder()
                        .setUserId(it.userId)
                        .setUserIdType(it.userIdType)
                        .setName(it.name)
                        .setPhoneNumber(it.phoneNumber).build()
                },
            ).build()
        }
    }

    /**
     * Returns the first cached profile whose userIdType is "customer", or null when there is none
     * or the cache is empty.
     */
    override suspend fun getCachedCustomerUserProfile(): com.talrirel.webkit.definitions.gpauth.UserProfile? {
        return withContext(coroutineDispatcherProvider.io) {
            val userProfileItem = localStorageRepository.getUserProfiles()
            val customerProfile = userProfileItem.find { it.userIdType == "customer" }
            customerProfile?.let {
                com.talrirel.webkit.definitions.gpauth.UserProfile.newBuilder()
                    .setUserId(it.userId)
                    .setUserIdType(it.userIdType)
                    .setName(it.name)
                    .setPhoneNumber(it.phoneNumber).build()
            }
        }
    }

    /**
     * Always throws, whatever arguments are passed.
     */
    override suspend fun requestGTFIdentityToken(
        value: String,
        clientId: String,
        metadataMap: Map<String, Any>,
        additionalData: RequestGTFIdentityTokenRequest,
        showLoader: () -> Unit,
        hideLoader: () -> Unit,
    ): GTFIdentityTokenResponseData {
        // V3 does not support this flow.
        throw IllegalStateException("GTF Identity Token request is not supported in this version of the SDK.")
    }

    /**
     * The stored host token is what isContainerGoIDTokenExist compares against and what getUserId
     * returns.
     */
    override fun saveHostToken(token: String) = localStorageRepository.saveHostGoIDToken(token)

    /**
     * Either value may be null when nothing has been stored.
     */
    override fun getContainerToken(): ContainerToken {
        return ContainerToken(
            localStorageRepository.getAccessToken(),
            localStorageRepository.getRefreshToken(),
        )
    }

    override suspend fun logout() {
        withContext(coroutineDispatcherProvider.io) {
            // Cookies are removed first and flush then persists the removal, before the local
            // session data is cleared.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            localStorageRepository.clearOnLogout()
        }
    }

    override suspend fun requestIdentityTokenV2(
        value: String,
        clientId: String,
        showLoader: () -> Unit,
        hideLoader: () -> Unit,
        metadataMap: Map<String, Any>,
        additionalData: RequestV2IdentityTokenRequest,
    ): IdentityActionData {
        // The loader is shown on the caller's context before the switch to io, and each result
        // branch below hides it before it returns or throws.
        showLoader?.invoke()
        return withContext(coroutineDispatcherProvider.io) {
            // Empty arguments leave the previously stored values untouched.
            if (value.isNotEmpty()) {
                localStorageRepository.saveHostGoIDToken(value)
            }

            if (clientId.isNotEmpty()) {
                // The client id is stored as the GTF token and read back below when the identity
                // headers are built.
                localStorageRepository.saveGTFToken(clientId)
            }

            val url = urlProvider.identityUrlV2
            // additionalData is serialized with Gson, and only its metadata member is taken back
            // out as a JSON element; without metadata, null is sent.
            val metadata = if (additionalData?.metadata != null) {
                val gson = Gson()
                val json = gson.toJson(additionalData)
                JsonParser.parseString(json).asJsonObject.get("metadata")
            } else {
                null
            }

            val identityTokenRequest = GTFTokenRequest(
                metadata,
                metadataMap,
            )

            // Mirrors the POST body so the header provider sees the same URL, method and JSON that
            // go to the server.
            val identityTokenHeaders = CommonHeadersRequest
                .newBuilder()
                .setUrl(url)
                .setMethod("POST")
                .setBodyJson(
                    gson.toJson(identityTokenRequest),
                )
                .build()
            // Headers depend on the configured SDK client id and the stored GTF token, which falls
            // back to an empty string.
            when (
                val result = remoteDataRepository.getIdentityTokenV2(
                    url,
                    headerProvider.getIdentityTokenHeadersV2(
                        configuration.sdkClientId,
                        localStorageRepository.getGTFToken() ?: "",
                        identityTokenHeaders,
                    ),
                    identityTokenRequest,
                )
            ) {
                is NetworkResourceState.DataLoadingState -> {
                    hideLoader?.invoke()
                    throw WebkitError.fromException(
                        Exception(
                            "We were not able to process your request, please try again.",
                        ),
                    )
                }

                is NetworkResourceState.RequestDataState -> {
                    hideLoader?.invoke()
                    val responseData = result.response.data

                    // The action type decides the side effect only; responseData is returned
                    // unchanged for both known types, and any other type throws after the loader
                    // has already been hidden.
                    when (responseData.action.type) {
                        "REDIRECT_WEBVIEW" -> {
                            // Header data is saved before the URL is launched, so
                            // getIdentityAuthToken can read x-identity-token during the redirect.
                            // A null map replaces earlier data with an empty one.
                            localStorageRepository.saveHeadersData(
                                responseData.action.value.headersData ?: emptyMap(),
                            )
                            launchUrlCallback(responseData.action.value.url)
                        }

                        "SAVE_TOKEN" -> {
                            // Missing token data stores empty strings for both tokens.
                            storeContainerGoIDToken(
                                responseData.action.value.identityTokenData?.accessToken.orEmpty(),
                                responseData.action.value.identityTokenData?.refreshToken.orEmpty(),
                            )
                        }

                        else -> {
                            throw WebkitError.fromException(
                                Exception(
                                    "We were not able to process your request, please try again.",
                                ),
                            )
                        }
                    }
                    responseData
                }

                is NetworkResourceState.RequestErrorState -> {
                    hideLoader?.invoke()
                    // Auth failures clear the session here too, but no retry callback is raised,
                    // unlike a failed refresh.
                    if (result.error.isAuthFailure) {
                        localStorageRepository.clearOnLogout()
                    }
                    throw result.error.mapGoPayErrorToWebkitError()
                }
            }
            }
    }

    /**
     * Returns the stored header data directly, with no dispatcher switch or network call.
     */
    override fun getHeadersData() =
        CommonHeadersResponse.newBuilder().putAllHeaders(
            localStorageRepository.getHeadersData(),
        ).build()

    /**
     * The user id is the stored host token, or an empty string when none was saved.
     */
    override fun getUserId() = localStorageRepository.getHostGoIDToken() ?: ""

    override fun getGoPayWebBaseURL(): String =
        urlProvider.goPayWebBaseURL

    /**
     * An empty string stands for "no access token stored".
     */
    override fun getAuthKey(): String {
        return localStorageRepository.getAccessToken() ?: ""
    }

    override fun getOkHttpClient(): okhttp3.OkHttpClient {
        // Looks the client up in the ServiceLocator registry; a missing entry or a value of
        // another type both make as? yield null and lead to the exception.
        return ServiceLocator.services[OkHttpClient::class.java]?.value as? OkHttpClient
            ?: throw IllegalStateException("Service of type ${OkHttpClient::class} has not been registered")
    }

    /**
     * Sorts refresh failures into three cases: server errors are counted and retried up to the
     * limit, network errors are retried without counting, and all other errors go to
     * onUnAuthoriseCallback.
     */
    private fun handleRefreshError(goPayError: GoPayError) {
        when {
            goPayError.isServerError -> {
                if (++refreshRetryCount < refreshMaxRetryCount) {
                    // The retry lambda starts a new refresh in a fresh CoroutineScope on io, so it
                    // is not tied to the caller's scope and its outcome does not reach the
                    // original caller.
                    authSdkCallback.handleRetryErrorCallback("InternalError", goPayError.message.orEmpty()) {
                        CoroutineScope(coroutineDispatcherProvider.io).launch {
                            this@AuthSdkV3Impl.refreshContainerGoIDToken()
                        }
                    }
                } else {
                    refreshRetryCount = 0
                    authSdkCallback.onRetryExhaustCallback()
                }
            }

            goPayError.isNetworkError -> {
                // Network errors offer a retry every time and leave refreshRetryCount unchanged.
                authSdkCallback.handleRetryErrorCallback("NetworkError", goPayError.message.orEmpty()) {
                    CoroutineScope(coroutineDispatcherProvider.io).launch {
                        this@AuthSdkV3Impl.refreshContainerGoIDToken()
                    }
                }
            }

            else -> {
                // Any error that is neither a server nor a network error ends with the
                // unauthorised callback, which receives its message or an empty string.
                authSdkCallback.onUnAuthoriseCallback(goPayError.message.orEmpty())
            }
        }
    }
}

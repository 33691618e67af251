/*
 * Manages the version-two auth session. It stores and refreshes the container access and refresh
 * tokens, checks stored tokens against the host token, fetches and caches user profiles, and
 * exchanges a GTF token for container tokens or a webview action. Remote calls go through
 * RemoteDataRepository and return a NetworkResourceState. A loading state counts as failure, data
 * is saved into LocalDataRepository, and errors are rethrown through mapGoPayErrorToWebkitError,
 * sometimes after local state is cleared on auth failure. Several interface methods only throw
 * IllegalStateException. Refresh errors also go to handleRefreshError, which keeps a per-instance
 * retry counter and lets the host retry through AuthSdkCallback.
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
import com.talrirel.webkit.definitions.gpauth.UserProfile
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.network.error.GoPayError
import com.talrirel.webkit.network.state.NetworkResourceState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient

/**
 * launchUrlCallback receives the URL of a WEBVIEW action from the GTF flow. authSdkCallback is
 * told when a token refresh can be retried, has run out of retries, or is unauthorised. Every
 * suspend method that touches storage or the network switches to the io dispatcher first.
 */
internal class AuthSdkV2Impl(
    val localStorageRepository: LocalDataRepository,
    val remoteDataRepository: RemoteDataRepository,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    val configuration: AuthConfigurationV2,
    val urlProvider: UrlProvider,
    val headerProvider: HeaderProvider,
    val launchUrlCallback: (String) -> Unit,
    private val authSdkCallback: AuthSdkCallback
) : AuthSdk {

    /**
     * Counts server-error refresh failures for this instance, including refreshes started again
     * from handleRefreshError. The only place it goes back to zero is the exhausted branch, so a
     * successful refresh leaves it unchanged.
     */
    private var refreshRetryCount = 0
    /**
     * With a limit of 3, the first and second server errors (count 1 and 2) offer a retry, and the
     * third (count 3) resets the count and calls onRetryExhaustCallback.
     */
    private val refreshMaxRetryCount = 3

    override suspend fun getCommonHeaders(
        request: CommonHeadersRequest

    ): CommonHeadersResponse {
        // This implementation never builds common headers. Any caller of this method gets an
        // exception.
        throw IllegalStateException("getCommonHeaders is not supported in this version of the SDK. Please use AuthSdkV3 for getting common headers.")
    }

    override suspend fun getIdentityAuthToken(): GetIdentityAuthTokenResponse {
        throw IllegalStateException("getIdentityAuthToken is not supported in this version of the SDK. Please use AuthSdkV3 for getting identity auth token.")
    }

    override suspend fun requestIdentityAuthToken(): RequestIdentityAuthTokenResponse {
        throw IllegalStateException("requestIdentityAuthToken is not supported in this version of the SDK. Please use AuthSdkV3 for requesting identity auth token.")
    }

    /**
     * Posts the stored refresh token with the configured client credentials. On success it
     * overwrites both stored tokens and returns the new access token.
     */
    override suspend fun refreshContainerGoIDToken(): RefreshGoIDContainerTokenResponse =
        withContext(coroutineDispatcherProvider.io) {
            val url = urlProvider
                .refreshTokenUrl
            // A missing refresh token is sent as an empty string, so the server's reply decides
            // the outcome instead of a local check.
            val refreshToken = localStorageRepository.getRefreshToken() ?: ""
            val body = ContainerTokenRequest(
                refresh_token = refreshToken,
                grant_type = configuration.apiCredential.grantType,
                client_id = configuration
                    .apiCredential
                    .clientId,
                client_secret = configuration
                    .apiCredential
                    .clientSecret

            )

            // This describes the outgoing request (URL, method, current access-token headers and
            // the same body serialized by Gson), so that headerProvider can derive the refresh
            // headers from it.
            val requestHeader = CommonHeadersRequest
                .newBuilder()
                .setUrl(url)
                .setMethod("POST")
                .putAllHeaders(headerProvider.getAccessToken())
                .setBodyJson(Gson().toJson(body)).build()


            when (
                val response = remoteDataRepository.refreshContainerGoIDToken(
                    url,
                    headerProvider.getRefreshTokenHeaders(requestHeader),
                    body
                )
            ) {
                is NetworkResourceState.DataLoadingState -> {
                    // A loading state is not a usable final result for this one-shot call, so it
                    // is reported as a generic WebkitError.
                    throw WebkitError.fromException(
                        Exception(
                            "We were not able to process your request, " +
                                "please try again."
                        )
                    )
                }

                is NetworkResourceState.RequestDataState -> {

                    // Null tokens are saved as empty strings. After that, getAccessToken returns
                    // "" rather than null, so isContainerGoIDTokenExist reports true while
                    // getUserProfiles fails fast.
                    localStorageRepository.saveAccessToken(response.response.data.accessToken ?: "")
                    localStorageRepository.saveRefreshToken(
                        response.response.data
                            .refreshToken ?: ""
                    )

                    RefreshGoIDContainerTokenResponse
                        .newBuilder()
                        .setToken(response.response.data.accessToken ?: "").build()
                }

                is NetworkResourceState.RequestErrorState -> {
                    // On an auth failure the whole local session is cleared before retry handling
                    // runs. The error is rethrown in every case, even when a retry has been
                    // offered.
                    if (response.error.isAuthFailure) {
                        localStorageRepository.clearOnLogout()
                    }
                    // This must run before the throw, because the throw ends the method and the
                    // host callbacks would then never fire.
                    handleRefreshError(response.error)
                    throw mapGoPayErrorToWebkitError(
                        response.error
                    )
                }
            }
        }

    override suspend fun isContainerGoIDTokenExist(): IsGoIDContainerTokenExistResponse {
        throw IllegalStateException(
            "isContainerGoIDTokenExist is not supported in this version of the SDK. " +
                "Please use AuthSdkV2 for checking token existence."
        )
    }

    /**
     * The token passed in must equal the host GoID token saved by requestGTFIdentityToken. If it
     * does not, local data is cleared and the result is false. If it does, the result depends only
     * on whether an access token is stored, and an empty string counts as present.
     */
    override suspend fun isContainerGoIDTokenExist(token: String): IsGoIDContainerTokenExistResponse =
        withContext(coroutineDispatcherProvider.io) {

            val isTokenExist = if (token != localStorageRepository.getHostGoIDToken()) {
                localStorageRepository.clearOnLogout()
                false
            } else {
                localStorageRepository.getAccessToken() != null
            }

            IsGoIDContainerTokenExistResponse
                .newBuilder()
                .setValue(isTokenExist).build()
        }

    /**
     * This is also called from the GTF flow, where it nests inside an existing io context.
     */
    override suspend fun storeContainerGoIDToken(accessToken: String, refreshToken: String) =
        withContext(coroutineDispatcherProvider.io) {
            localStorageRepository.saveAccessToken(accessToken)
            localStorageRepository.saveRefreshToken(refreshToken)
        }

    override suspend fun getUserProfiles(): GetUserProfileResponse =
        withContext(coroutineDispatcherProvider.io) {
            // Only an empty stored token fails here. A null token gives null?.isEmpty(), which is
            // not true, so the call goes on to the cache and the network.
            if (localStorageRepository.getAccessToken()?.isEmpty() == true) {
                throw WebkitError.fromException(
                    Exception(
                        "We were not able to process your request, " +
                            "please try again."
                    )
                )
            }

            // Cached profiles are served without a network call
            val userProfiles = localStorageRepository.getUserProfiles()
            // Once profiles are saved, they are returned from storage until cleared, and the
            // endpoint is not called again.
            if (userProfiles.isNotEmpty()) {
                return@withContext GetUserProfileResponse.newBuilder()
                    .addAllUserProfile(
                        userProfiles.map { profile ->
                            UserProfile.newBuilder()
                                .setUserId(profile.userId)
                                .setUserIdType(profile.userIdType)
                                .setName(profile.name)
                                .setPhoneNumber(profile.phoneNumber)
                                .build()
                        }
                    ).build()
            }

            val url = urlProvider.userProfileV2

            // This is a GET request, so the description has no body; headerProvider derives the
            // profile headers from it.
            val requestHeader = CommonHeadersRequest
                .newBuilder()
                .setUrl(url)
                .setMethod("GET")
                .putAllHeaders(headerProvider.getAccessToken())
                .build()

            when (
                val response =
                    remoteDataRepository.getUserProfiles(
                        url,
                        headerProvider.getUserProfilesTokenHeaders(requestHeader)
                    )
            ) {
                is NetworkResourceState.DataLoadingState -> {
                    throw WebkitError.fromException(
                        Exception(
                            "We were not able to process your request, please" +
                                " try again."
                        )
                    )
                }

                is NetworkResourceState.RequestDataState -> {
                    // Profiles are saved before mapping, so the next call is served from the cache
                    // above.
                    localStorageRepository.saveUserProfiles(response.response.data.profiles)
                    GetUserProfileResponse.newBuilder()
                        .addAllUserProfile(
                            response.response.data.profiles.map { profile ->
                                UserProfile.newBuilder()
                                    .setUserId(profile.userId)
                                    .setUserIdType(profile.userIdType)
                                    .setName(profile.name)
                                    .setPhoneNumber(profile.phoneNumber)
                                    .build()
                            }
                        ).build()
                }

                is NetworkResourceState.RequestErrorState -> {
                    // On an auth failure here, only the cached profiles are cleared. The tokens
                    // are kept, unlike in the refresh and GTF paths.
                    if (response.error.isAuthFailure) {
                        localStorageRepository.clearUserProfiles()
                    }
                    throw mapGoPayErrorToWebkitError(
                        response.error
                    )
                }
            }
        }

    /**
     * This reads only the cache. It returns the first stored profile whose userIdType is
     * "customer", or null when there is none or the cache is empty.
     */
    override suspend fun getCachedCustomerUserProfile(): UserProfile? =
        withContext(coroutineDispatcherProvider.io) {
            localStorageRepository.getUserProfiles()
                .firstOrNull { it.userIdType == "customer" }
                ?.let { customerProfile ->
                    UserProfile.newBuilder()
                        .setUserId(customerProfile.userId)
                        .setUserIdType(customerProfile.userIdType)
                        .setName(customerProfile.name)
                        .setPhoneNumber(customerProfile.phoneNumber)
                        .build()
                }
        }

    override suspend fun requestGTFIdentityToken(
        userId: String,
        gtfToken: String,
        requestInfo: Map<String, Any>,
        request: RequestGTFIdentityTokenRequest?,
        showLoader: (() -> Unit)?,
        hideLoader: (() -> Unit)?
    ): GTFIdentityTokenResponseData {
        // The loader is shown on the caller's context before the switch to io. Every response
        // branch calls hideLoader before it returns or throws.
        showLoader?.invoke()
        return withContext(coroutineDispatcherProvider.io) {
            // An empty userId or gtfToken does not overwrite a value saved earlier.
            if (userId.isNotEmpty()) localStorageRepository.saveHostGoIDToken(userId)
            if (gtfToken.isNotEmpty()) localStorageRepository.saveGTFToken(gtfToken)

            val url = urlProvider.gTFTokenUrl
            // If the request or its metadata is null, the body carries null metadata. Otherwise
            // the whole request is serialized to JSON and the member named after GTFTokenRequest's
            // metadata property is taken, so the result is null if the names differ.
            val body = when (request?.metadata) {
                null -> GTFTokenRequest(
                    metadata = null,
                    requestInfo = requestInfo
                )

                else -> {
                    val metadataJsonObject = JsonParser.parseString(
                        Gson().toJson(request)
                    ).asJsonObject
                    GTFTokenRequest(
                        metadata = metadataJsonObject
                            .get(
                                GTFTokenRequest::metadata.name
                            ),
                        requestInfo = requestInfo
                    )
                }
            }

            when (
                val response = remoteDataRepository.getGTFIdentityToken(
                    url,
                    headerProvider.getGTFIdentityHeaders(configuration.sdkClientId),
                    body
                )
            ) {
                is NetworkResourceState.DataLoadingState -> {
                    hideLoader?.invoke()
                    throw WebkitError.fromException(
                        Exception(
                            "We were not able to process your request," +
                                " please try again."
                        )
                    )
                }

                is NetworkResourceState.RequestDataState -> {
                    hideLoader?.invoke()
                    // The token data is checked first. A "GTF-Token" type stores both tokens and
                    // returns at once, and any action is ignored. For example, a non-GTF token
                    // type with a WEBVIEW action falls through to the action check below.
                    when (val tokenData = response.response.data.tokenData) {
                        null -> {}
                        else ->
                            when (tokenData.type) {
                                "GTF-Token" -> {
                                    storeContainerGoIDToken(
                                        tokenData.accessToken,
                                        tokenData.refreshToken
                                    )
                                    return@withContext response.response.data
                                }

                                else -> {}
                            }
                    }

                    when (val action = response.response.data.action) {
                        null -> {}
                        else ->
                            when (action.type) {
                                "WEBVIEW" -> {
                                    // The URL is handed to the host, and the response data is
                                    // returned without storing any tokens.
                                    launchUrlCallback(action.value.url)
                                    return@withContext response.response.data
                                }

                                else -> {}
                            }
                    }

                    // A successful response that has neither a GTF token nor a WEBVIEW action is
                    // still reported as an error.
                    throw WebkitError.fromException(
                        Exception("We were not able to process your request, please try again.")
                    )
                }

                is NetworkResourceState.RequestErrorState -> {
                    hideLoader?.invoke()
                    // An auth failure clears the local session, including the host token and GTF
                    // token saved at the start of this call if clearOnLogout removes them.
                    if (response.error.isAuthFailure) {
                        localStorageRepository.clearOnLogout()
                    }
                    throw mapGoPayErrorToWebkitError(
                        response.error
                    )
                }
            }
        }
    }

    /**
     * This does not suspend and reads storage on the calling thread. Either token may be null.
     */
    override fun getContainerToken(): ContainerToken =
        ContainerToken(
            localStorageRepository.getAccessToken(),
            localStorageRepository.getRefreshToken()
        )

    override suspend fun logout() =
        withContext(coroutineDispatcherProvider.io) {
            // All cookies are removed from the shared WebView cookie store and flushed to
            // persistent storage before local data is cleared.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            localStorageRepository.clearOnLogout()
        }

    @Throws(WebkitError::class)
    override suspend fun requestIdentityTokenV2(
        userId: String,
        gtfToken: String,
        showLoader: () -> Unit,
        hideLoader: () -> Unit,
        requestInfo: Map<String, Any>,
        request: RequestV2IdentityTokenRequest,
    ): IdentityActionData {
        throw IllegalStateException("Identity Token V2 request is not supported in this version of the SDK. " +
                "Please use AuthSdkV3 for Identity Token V2 requests.")
    }

    /**
     * The headers are read from local storage, not computed from a request.
     */
    override fun getHeadersData(): CommonHeadersResponse = CommonHeadersResponse.newBuilder()
        .putAllHeaders(localStorageRepository.getHeadersData()).build()

    override fun getUserId(): String {
        throw IllegalStateException("getUserId is not supported in this version of the SDK. Please use AuthSdkV3 for getting user ID.")
    }

    override fun getGoPayWebBaseURL(): String = urlProvider.goPayWebBaseURL

    /**
     * An empty string here means no access token is stored.
     */
    override fun getAuthKey(): String = localStorageRepository.getAccessToken() ?: ""

    override fun getOkHttpClient(): OkHttpClient {
        // The OkHttpClient must have been registered with ServiceLocator before this call;
        // otherwise the call fails.
        return ServiceLocator.lookUp<OkHttpClient>() ?: throw IllegalStateException(
            "Service of type "
                + OkHttpClient::class
                + " has not been registered"
        )
    }

    /**
     * Server errors use the bounded retry counter. Network errors always offer a retry without
     * touching the counter. Any other error goes to onUnAuthoriseCallback with its message.
     */
    private fun handleRefreshError(error: GoPayError) {
        when {
            error.isServerError -> {
                refreshRetryCount++
                if (refreshRetryCount < refreshMaxRetryCount) {
                    // If the host accepts, the retry lambda starts a new refresh in a fresh scope
                    // that is not tied to the original caller. Its result reaches no caller and
                    // shows up only through storage and these callbacks.
                    authSdkCallback.handleRetryErrorCallback.invoke(
                        "InternalError", error.message
                    ) {
                        CoroutineScope(coroutineDispatcherProvider.io).launch {
                            refreshContainerGoIDToken()
                        }
                    }
                } else {
                    // The count is reset before the exhaust callback, so a later server error
                    // starts a new run of retries.
                    refreshRetryCount = 0
                    authSdkCallback.onRetryExhaustCallback.invoke()
                }
            }
            error.isNetworkError -> {
                // Network errors have no limit, so the host can retry as many times as it chooses.
                authSdkCallback.handleRetryErrorCallback.invoke(
                    "NetworkError", error.message
                ) {
                    CoroutineScope(coroutineDispatcherProvider.io).launch {
                        refreshContainerGoIDToken()
                    }
                }
            }
            else -> {
                authSdkCallback.onUnAuthoriseCallback.invoke(error.message)
            }
        }
    }
}

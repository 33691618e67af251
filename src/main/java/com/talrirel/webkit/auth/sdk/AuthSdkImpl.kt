/*
 * Implements the auth SDK on top of local token storage, a remote repository, and header and URL
 * providers. Each network call follows the same path: it builds a CommonHeadersRequest that
 * describes the call, passes it to HeaderProvider to get the real headers, and calls
 * RemoteDataRepository. It then branches on the returned NetworkResourceState. On success, tokens
 * or profiles are stored locally and wrapped in a builder response. On an error, the error is
 * mapped to a WebkitError, sometimes after clearing local state on an auth failure. A loading
 * state is treated as a failure. The host GoID token saved by storeContainerGoIDToken or
 * saveHostToken is checked by isContainerGoIDTokenExist, and a mismatch wipes storage. Several
 * members are unsupported here and always throw IllegalStateException.
 */
package com.talrirel.webkit.auth.sdk

import com.google.gson.Gson
import com.talrirel.webkit.auth.data.ContainerToken
import com.talrirel.webkit.auth.data.LocalDataRepository
import com.talrirel.webkit.auth.data.RemoteDataRepository
import com.talrirel.webkit.auth.data.remote.models.ContainerTokenRequest
import com.talrirel.webkit.auth.data.remote.models.ContainerTokenResponse
import com.talrirel.webkit.auth.data.remote.models.GTFIdentityTokenResponseData
import com.talrirel.webkit.auth.data.remote.models.IdentityActionData
import com.talrirel.webkit.auth.data.remote.models.IdentityTokenResponseData
import com.talrirel.webkit.auth.data.remote.models.UserProfilesResponse
import com.talrirel.webkit.auth.di.CoroutineDispatcherProvider
import com.talrirel.webkit.auth.di.ServiceLocator
import com.talrirel.webkit.auth.providers.AuthenticationTokenProvider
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
import com.talrirel.webkit.network.state.NetworkResourceState
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * Implementation of the AuthSdk interface.
 */
internal class AuthSdkImpl(
    private val localStorageRepository: LocalDataRepository,
    private val remoteDataRepository: RemoteDataRepository,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val configuration: AuthConfiguration,
    private val authenticationTokenProvider: AuthenticationTokenProvider,
    private val headerProvider: HeaderProvider,
    private val urlProvider: UrlProvider
) : AuthSdk {
    /**
     * Computes the headers on the IO dispatcher and copies the resulting map unchanged into the
     * response.
     */
    override suspend fun getCommonHeaders(request: CommonHeadersRequest): CommonHeadersResponse {
        return withContext(coroutineDispatcherProvider.io) {
            val headers = headerProvider.getCommonHeaders(request)
            CommonHeadersResponse.newBuilder()
                .putAllHeaders(headers)
                .build()
        }
    }

    /**
     * Reads only the stored identity token and makes no network call. A missing token comes back
     * as an empty string, not null.
     */
    override suspend fun getIdentityAuthToken(): GetIdentityAuthTokenResponse {
        val token = localStorageRepository.getIdentityAuthToken()

        return GetIdentityAuthTokenResponse.newBuilder()
            .setToken(token ?: "")
            .build()
    }

    @Throws(WebkitError::class)
    override suspend fun requestIdentityAuthToken(): RequestIdentityAuthTokenResponse {
        return withContext(coroutineDispatcherProvider.io) {
            val identityAuthUrl = urlProvider.identityUrl

            // This descriptor is used only as input to getIdentityTokenHeaders and starts from the
            // host GoID token headers. The remote call receives the URL and the produced headers,
            // not this object.
            val request = CommonHeadersRequest.newBuilder()
                .setUrl(identityAuthUrl)
                .setMethod("GET")
                .putAllHeaders(headerProvider.getHostGoIDToken())
                .build()

            val identityTokenHeader = headerProvider.getIdentityTokenHeaders(request)

            when (val result = remoteDataRepository.getIdentityAuthToken(
                identityAuthUrl,
                identityTokenHeader
            )) {
                is NetworkResourceState.RequestDataState -> {
                    // The cast expects the repository to return IdentityTokenResponseData for this
                    // call; any other type throws ClassCastException. The token is saved before
                    // returning, so a later getIdentityAuthToken returns it without a network
                    // call.
                    val response = result.response as IdentityTokenResponseData
                    val token = response.data.token
                    localStorageRepository.saveIdentityAuthToken(token)
                    RequestIdentityAuthTokenResponse.newBuilder().setToken(token).build()
                }

                is NetworkResourceState.RequestErrorState -> {
                    // Unlike the refresh and profile calls, an error here leaves local storage
                    // untouched.
                    throw result.error.mapGoPayErrorToWebkitError()
                }

                is NetworkResourceState.DataLoadingState -> {
                    // A loading state reaching this point after the suspend call has returned is
                    // treated as a failure with a generic message.
                    throw WebkitError.fromException(
                        Exception("We were not able to process your request, please try again.")
                    )
                }
            }
        }
    }

    @Throws(WebkitError::class)
    override suspend fun refreshContainerGoIDToken(): RefreshGoIDContainerTokenResponse {
        return withContext(coroutineDispatcherProvider.io) {
            val refreshTokenUrl = urlProvider.refreshTokenUrl
            // Combines the stored refresh token (an empty string if none is stored) with the grant
            // type and client credentials from configuration. It is serialized with Gson for
            // header computation and also passed as an object to the remote call.
            val requestBodyData = ContainerTokenRequest(
                localStorageRepository.getRefreshToken() ?: "",
                configuration.apiCredential.grantType,
                configuration.apiCredential.clientId,
                configuration.apiCredential.clientSecret
            )

            // Starts from the current access-token headers, so header computation sees both the
            // old access token and the JSON body.
            val request = CommonHeadersRequest.newBuilder()
                .setUrl(refreshTokenUrl)
                .setMethod("POST")
                .putAllHeaders(headerProvider.getAccessToken())
                .setBodyJson(Gson().toJson(requestBodyData))
                .build()

            val refreshTokenHeaders = headerProvider.getRefreshTokenHeaders(request)
            when (
                val result = remoteDataRepository.refreshContainerGoIDToken(
                    refreshTokenUrl,
                    refreshTokenHeaders,
                    requestBodyData
                )
            ) {
                is NetworkResourceState.RequestDataState -> {
                    val response = result.response as ContainerTokenResponse
                    val accessToken = response.data.accessToken
                    // A null access or refresh token in the response is stored as an empty string,
                    // overwriting the previous value. An empty stored access token later makes
                    // getUserProfiles throw, while isContainerGoIDTokenExist still reports true
                    // because it only checks for null.
                    localStorageRepository.saveAccessToken(accessToken ?: "")
                    localStorageRepository.saveRefreshToken(response.data.refreshToken ?: "")
                    RefreshGoIDContainerTokenResponse.newBuilder()
                        .setToken(accessToken ?: "")
                        .build()
                }

                is NetworkResourceState.RequestErrorState -> {
                    // Only an auth failure wipes stored state through clearOnLogout, and this
                    // happens before the error is thrown. Other errors leave the stored tokens in
                    // place.
                    if (result.error.isAuthFailure) {
                        localStorageRepository.clearOnLogout()
                    }
                    throw result.error.mapGoPayErrorToWebkitError()
                }

                is NetworkResourceState.DataLoadingState -> {
                    throw WebkitError.fromException(
                        Exception("We were not able to process your request, please try again.")
                    )
                }
            }
        }
    }

    override suspend fun isContainerGoIDTokenExist(): IsGoIDContainerTokenExistResponse {
        return withContext(coroutineDispatcherProvider.io) {
            // Compares the configured host token with the one saved locally. For example,
            // configured "A" and stored "B" clears storage and returns false; configured "A",
            // stored "A" and an access token present returns true.
            val isHostGoIDTokenMatched =
                configuration.hostGoIDToken == localStorageRepository.getHostGoIDToken()
            if (!isHostGoIDTokenMatched) {
                localStorageRepository.clearOnLogout()
            }
            val isTokenExist =
                if (isHostGoIDTokenMatched) localStorageRepository.getAccessToken() != null else false
            IsGoIDContainerTokenExistResponse.newBuilder().setValue(isTokenExist).build()
        }
    }

    override suspend fun storeContainerGoIDToken(accessToken: String, refreshToken: String) {
        withContext(coroutineDispatcherProvider.io) {
            // The host token saved here comes from authenticationTokenProvider, but
            // isContainerGoIDTokenExist compares against configuration.hostGoIDToken. Both sources
            // must agree for the stored tokens to be reported as existing.
            localStorageRepository.saveHostGoIDToken(authenticationTokenProvider.getHostGoIDToken())
            localStorageRepository.saveAccessToken(accessToken)
            localStorageRepository.saveRefreshToken(refreshToken)
        }
    }

    override suspend fun getUserProfiles(): GetUserProfileResponse {
        return withContext(coroutineDispatcherProvider.io) {
            val accessToken = localStorageRepository.getAccessToken()
            // Only a non-null empty access token aborts. A null token passes this check and
            // continues to the cache and network path.
            if (accessToken != null && accessToken.isEmpty()) {
                throw WebkitError.fromException(
                    Exception("We were not able to process your request, please try again.")
                )
            }

            // Cache first: a non-empty cached list is returned without any network call, while an
            // empty list triggers a fetch. Fetched profiles are saved, so the next call is served
            // from the cache.
            val cachedProfiles = localStorageRepository.getUserProfiles()
            val profiles = if (cachedProfiles.isNotEmpty()) {
                cachedProfiles
            } else {
                val userProfilesUrl = urlProvider.userProfilesUrl

                val request = CommonHeadersRequest.newBuilder()
                    .setUrl(userProfilesUrl)
                    .setMethod("GET")
                    .putAllHeaders(headerProvider.getAccessToken())
                    .build()

                // Header computation is seeded with the access-token headers, as in the refresh
                // call.
                val userProfilesHeaders = headerProvider.getUserProfilesTokenHeaders(request)
                when (
                    val result = remoteDataRepository.getUserProfiles(
                        userProfilesUrl,
                        userProfilesHeaders
                    )
                ) {
                    is NetworkResourceState.RequestDataState -> {
                        val response = result.response as UserProfilesResponse
                        val profiles = response.data.profiles
                        localStorageRepository.saveUserProfiles(profiles)
                        profiles
                    }

                    is NetworkResourceState.RequestErrorState -> {
                        // On an auth failure only the profile cache is cleared. The access and
                        // refresh tokens stay stored, unlike in refreshContainerGoIDToken.
                        if (result.error.isAuthFailure) {
                            localStorageRepository.clearUserProfiles()
                        }
                        throw result.error.mapGoPayErrorToWebkitError()
                    }

                    is NetworkResourceState.DataLoadingState -> {
                        throw WebkitError.fromException(
                            Exception("We were not able to process your request, please try again.")
                        )
                    }
                }
            }

            // Maps each data-layer profile field by field to the protobuf UserProfile, keeping the
            // list order.
            val grpcProfiles = profiles.map {
                com.talrirel.webkit.definitions.gpauth.UserProfile.newBuilder()
                    .setUserId(it.userId)
                    .setUserIdType(it.userIdType)
                    .setName(it.name)
                    .setPhoneNumber(it.phoneNumber)
                    .build()
            }

            GetUserProfileResponse.newBuilder()
                .addAllUserProfile(grpcProfiles)
                .build()
        }
    }

    override suspend fun getCachedCustomerUserProfile(): com.talrirel.webkit.definitions.gpauth.UserProfile? {
        return withContext(coroutineDispatcherProvider.io) {
            val cachedProfiles = localStorageRepository.getUserProfiles()
            // Picks the first cached profile whose userIdType is exactly "customer". Because
            // nothing is fetched here, the result stays null until getUserProfiles has filled the
            // cache.
            val customerProfile = cachedProfiles.find { it.userIdType == "customer" }

            customerProfile?.let {
                com.talrirel.webkit.definitions.gpauth.UserProfile.newBuilder()
                    .setUserId(it.userId)
                    .setUserIdType(it.userIdType)
                    .setName(it.name)
                    .setPhoneNumber(it.phoneNumber)
                    .build()
            }
        }
    }

    /**
     * This overload is unsupported in this implementation and always throws.
     */
    override suspend fun isContainerGoIDTokenExist(token: String): IsGoIDContainerTokenExistResponse {
        throw IllegalStateException("isContainerGoIDTokenExist with token parameter is not supported in this version of the SDK. Please use AuthSdkV2 for checking token existence.")
    }

    /**
     * Always throws, and neither callback is invoked.
     */
    override suspend fun requestGTFIdentityToken(
        url: String,
        actionName: String,
        headers: Map<String, Any>,
        body: RequestGTFIdentityTokenRequest,
        onError: () -> Unit,
        onSuccess: () -> Unit
    ): GTFIdentityTokenResponseData {
        throw IllegalStateException("GTF Identity Token request is not supported in this version of the SDK. Please use AuthSdkV2 for GTF Identity Token requests.")
    }

    /**
     * Writes the host token directly on the caller's thread; isContainerGoIDTokenExist later
     * compares this value with configuration.
     */
    override fun saveHostToken(token: String) = localStorageRepository.saveHostGoIDToken(token)

    /**
     * Returns the raw stored values, either of which may be null, with no network call.
     */
    override fun getContainerToken(): ContainerToken {
        val accessToken = localStorageRepository.getAccessToken()
        val refreshToken = localStorageRepository.getRefreshToken()

        return ContainerToken(accessToken, refreshToken)
    }

    /**
     * Logout always throws here. To wipe stored state, this class uses clearOnLogout inside the
     * other flows.
     */
    override suspend fun logout() {
        throw IllegalStateException("Logout is not supported in this version of the SDK. Please use AuthSdkV2 for logout functionality.")
    }

    /**
     * Always throws, and neither callback is invoked.
     */
    @Throws(WebkitError::class)
    override suspend fun requestIdentityTokenV2(
        url: String,
        actionName: String,
        onSuccess: () -> Unit,
        onError: () -> Unit,
        headers: Map<String, Any>,
        body: RequestV2IdentityTokenRequest
    ): IdentityActionData {
        throw IllegalStateException("Identity Token V2 request is not supported in this version of the SDK. Please use AuthSdkV3 for Identity Token V2 requests.")
    }

    /**
     * Always throws; use getCommonHeaders for headers in this implementation.
     */
    override fun getHeadersData(): CommonHeadersResponse {
        throw IllegalStateException("getHeadersData is not supported in this version of the SDK. Please use AuthSdkV3 for getting headers data.")
    }

    /**
     * Always throws; there is no user ID lookup here.
     */
    override fun getUserId(): String {
        throw IllegalStateException("getUserId is not supported in this version of the SDK. Please use AuthSdkV3 for getting user ID.")
    }

    override fun getGoPayWebBaseURL(): String {
        return urlProvider.goPayWebBaseURL
    }

    /**
     * Returns the stored access token, or an empty string when none is stored.
     */
    override fun getAuthKey(): String {
        return localStorageRepository.getAccessToken() ?: ""
    }

    override fun getOkHttpClient(): OkHttpClient {
        // Looks up an instance registered in ServiceLocator under the OkHttpClient class. A
        // missing entry or a value of the wrong type becomes null and throws
        // IllegalStateException.
        val client = ServiceLocator.services[OkHttpClient::class.java]?.value as? OkHttpClient
        return client
            ?: throw IllegalStateException("Service of type ${OkHttpClient::class} has not been registered")
    }
}

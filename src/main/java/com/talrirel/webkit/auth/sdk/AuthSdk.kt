/*
 * Declares the auth SDK that AuthSdkProvider returns from ServiceLocator, covering container token
 * checks, refresh and storage, user profiles, identity tokens, common headers, logout, a base URL
 * and an OkHttpClient. Suspend members must be called from a coroutine, while the plain getters
 * return directly. Members marked @Throws may raise WebkitError, the type
 * GoPayError.mapGoPayErrorToWebkitError builds.
 */
package com.talrirel.webkit.auth.sdk

import com.talrirel.webkit.auth.data.ContainerToken
import com.talrirel.webkit.auth.data.remote.models.GTFIdentityTokenResponseData
import com.talrirel.webkit.auth.data.remote.models.IdentityActionData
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

import okhttp3.OkHttpClient

interface AuthSdk {
    suspend fun isContainerGoIDTokenExist(containerToken: String):
            IsGoIDContainerTokenExistResponse

    /**
     * This overload takes no token, so the token to check does not come from the caller.
     */
    suspend fun isContainerGoIDTokenExist(): IsGoIDContainerTokenExistResponse
    @Throws(WebkitError::class)
    suspend fun refreshContainerGoIDToken(): RefreshGoIDContainerTokenResponse
    suspend fun storeContainerGoIDToken(containerToken: String, containerId: String)
    @Throws(WebkitError::class)
    suspend fun getUserProfiles(): GetUserProfileResponse
    suspend fun getCachedCustomerUserProfile(): UserProfile?
    suspend fun getIdentityAuthToken(): GetIdentityAuthTokenResponse
    @Throws(WebkitError::class)
    suspend fun requestIdentityAuthToken(): RequestIdentityAuthTokenResponse
    suspend fun getCommonHeaders(autoApplyHosts: CommonHeadersRequest): CommonHeadersResponse
    fun getUserId(): String
    fun getHeadersData(): CommonHeadersResponse
    fun getAuthKey(): String
    fun getContainerToken(): ContainerToken?
    fun saveHostToken(token: String)
    suspend fun logout()
    /**
     * channelId and customerId default to empty strings but come before required parameters, so a
     * Kotlin caller that skips them must name every later argument.
     */
    @Throws(WebkitError::class)
    suspend fun requestGTFIdentityToken(
        channelId: String = "",
        customerId: String = "",
        extraHeaders: Map<String, Any>,
        requestData: RequestGTFIdentityTokenRequest,
        onError: () -> Unit,
        onForbidden: () -> Unit
    ): GTFIdentityTokenResponseData

    /**
     * The same default rule applies; here onError and onForbidden come before extraHeaders, so a
     * positional caller must follow this order.
     */
    @Throws(WebkitError::class)
    suspend fun requestIdentityTokenV2(
        channelId: String = "",
        customerId: String = "",
        onError: () -> Unit,
        onForbidden: () -> Unit,
        extraHeaders: Map<String, Any>,
        requestData: RequestV2IdentityTokenRequest
    ): IdentityActionData
    fun getGoPayWebBaseURL(): String
    fun getOkHttpClient(): OkHttpClient
}

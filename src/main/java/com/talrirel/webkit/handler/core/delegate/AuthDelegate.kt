/*
 * Declares the suspend operations a host implements to obtain identity tokens, user profiles and
 * request headers, and to store, check and refresh a container-held GoID token. ControllerDelegate
 * extends this interface, so any controller delegate must supply every one of them. Only the
 * methods marked with @Throws declare WebkitError to Java callers; the others declare no checked
 * exception.
 */
package com.talrirel.webkit.handler.core.delegate

import com.talrirel.webkit.definitions.gpauth.CommonHeadersRequest
import com.talrirel.webkit.definitions.gpauth.CommonHeadersResponse
import com.talrirel.webkit.definitions.gpauth.GetIdentityAuthTokenResponse
import com.talrirel.webkit.definitions.gpauth.GetUserProfileResponse
import com.talrirel.webkit.definitions.gpauth.IsGoIDContainerTokenExistResponse
import com.talrirel.webkit.definitions.gpauth.RefreshGoIDContainerTokenResponse
import com.talrirel.webkit.definitions.gpauth.RequestGTFIdentityTokenRequest
import com.talrirel.webkit.definitions.gpauth.RequestGTFIdentityTokenResponse
import com.talrirel.webkit.definitions.gpauth.RequestIdentityAuthTokenResponse
import com.talrirel.webkit.definitions.gpauth.RequestV2IdentityTokenRequest
import com.talrirel.webkit.handler.core.error.WebkitError

/**
 * Protocol defining the interface for authentication(GoID & GTF Identity) operations.
 */
interface AuthDelegate {
    @Throws(WebkitError::class)
    suspend fun requestIdentityAuthToken(): RequestIdentityAuthTokenResponse
    @Throws(WebkitError::class)
    suspend fun requestGTFIdentityToken(request: RequestGTFIdentityTokenRequest): RequestGTFIdentityTokenResponse
    /**
     * This method and requestGTFIdentityToken both return RequestGTFIdentityTokenResponse, so
     * callers read one response shape from either request type.
     */
    suspend fun requestIdentityTokenV2(request: RequestV2IdentityTokenRequest): RequestGTFIdentityTokenResponse
    suspend fun getIdentityAuthToken(): GetIdentityAuthTokenResponse
    @Throws(WebkitError::class)
    suspend fun getUserProfiles(): GetUserProfileResponse
    suspend fun getHeadersData(): CommonHeadersResponse
    suspend fun storeContainerGoIDToken(token: String, refreshToken: String)
    suspend fun isContainerGoIDTokenExist(): IsGoIDContainerTokenExistResponse
    @Throws(WebkitError::class)
    suspend fun refreshContainerGoIDToken(): RefreshGoIDContainerTokenResponse
    /**
     * Unlike getHeadersData, this takes a CommonHeadersRequest, named optionalHost here.
     */
    suspend fun getCommonHeaders(optionalHost: CommonHeadersRequest): CommonHeadersResponse
    /** Returns the GoPay web base URL. */
    fun getGoPayWebBaseURL(): String
}

package com.talrirel.webkit.auth.providers

import com.talrirel.webkit.definitions.gpauth.CommonHeadersRequest

/**
 * Calls returning a nullable map may yield no headers at all, and callers must handle that.
 */
internal interface HeaderProvider {
    suspend fun getRefreshTokenHeaders(tokenRequest: CommonHeadersRequest): Map<String, String>
    suspend fun getIdentityTokenHeaders(identityTokenRequest: CommonHeadersRequest): Map<String, String>
    suspend fun getUserProfilesTokenHeaders(commonHeadersRequest: CommonHeadersRequest): Map<String, String>?
    suspend fun getGTFIdentityHeaders(gtfToken: String?): Map<String, String>?
    fun getAccessToken(): Map<String, String>
    fun getHostGoIDToken(): Map<String, String>
    suspend fun getCommonHeaders(request: CommonHeadersRequest): Map<String, String>
    suspend fun getIdentityTokenHeadersV2(userId: String, accessToken: String, request: CommonHeadersRequest): Map<String, String>?
}

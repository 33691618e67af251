package com.talrirel.webkit.auth.data

import com.talrirel.webkit.auth.data.remote.models.ContainerTokenRequest
import com.talrirel.webkit.auth.data.remote.models.ContainerTokenResponse
import com.talrirel.webkit.auth.data.remote.models.GTFIdentityTokenResponse
import com.talrirel.webkit.auth.data.remote.models.GTFTokenRequest
import com.talrirel.webkit.auth.data.remote.models.IdentityTokenResponse
import com.talrirel.webkit.auth.data.remote.models.IdentityTokenResponseData
import com.talrirel.webkit.auth.data.remote.models.UserProfilesResponse
import com.talrirel.webkit.network.state.NetworkResourceState
import java.io.IOException

/**
 * Network calls for identity, GTF, container and profile tokens; each wraps its result in
 * NetworkResourceState instead of returning raw bodies.
 */
interface RemoteDataRepository {

    /**
     * The auth code is passed as a map of request fields, not as a single string.
     */
    @Throws(IOException::class)
    suspend fun getIdentityAuthToken(clientId: String?, authCode: Map<String, String>?): NetworkResourceState<IdentityTokenResponseData>
    /**
     * Both this and getGTFIdentityToken take a GTFTokenRequest but return different response
     * types.
     */
    @Throws(IOException::class)
    suspend fun getIdentityTokenV2(clientId: String?, headersData: Map<String, String>?, tokenRequest: GTFTokenRequest?): NetworkResourceState<IdentityTokenResponse>
    /**
     * Refreshes the container GoID token; the result feeds a ContainerToken of access and refresh
     * values.
     */
    @Throws(IOException::class)
    suspend fun refreshContainerGoIDToken(clientId: String?, headersData: Map<String, String>?, tokenRequest: ContainerTokenRequest?): NetworkResourceState<ContainerTokenResponse>
    @Throws(IOException::class)
    suspend fun getGTFIdentityToken(clientId: String?, headersData: Map<String, String>?, tokenRequest: GTFTokenRequest?): NetworkResourceState<GTFIdentityTokenResponse>

    /**
     * Unlike the other calls, headersData here is non-null, so callers must supply a map even if
     * empty.
     */
    @Throws(IOException::class)
    suspend fun getUserProfiles(
        clientId: String?, headersData: Map<String, String>
    ): NetworkResourceState<UserProfilesResponse>
}

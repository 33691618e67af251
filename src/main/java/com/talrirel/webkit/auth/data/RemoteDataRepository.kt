/*
 * Declares the network contract for fetching identity, GTF and container tokens and user profiles.
 * Every call is a suspend function that takes the full URL and headers from the caller. Each wraps
 * its outcome in NetworkResourceState and declares IOException, so Java callers must handle I/O
 * failure. Two calls share GTFTokenRequest as the request body but return different response
 * types.
 */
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

interface RemoteDataRepository {

    /**
     * The headers carry the auth code.
     */
    @Throws(IOException::class)
    suspend fun getIdentityAuthToken(url: String, headers: Map<String, String>): NetworkResourceState<IdentityTokenResponseData>
    /**
     * Sends a GTFTokenRequest body and yields IdentityTokenResponse, not the
     * IdentityTokenResponseData returned by getIdentityAuthToken.
     */
    @Throws(IOException::class)
    suspend fun getIdentityTokenV2(url: String, headers: Map<String, String>, gtfTokenRequest: GTFTokenRequest): NetworkResourceState<IdentityTokenResponse>
    /**
     * Refreshes the container GoID token from a ContainerTokenRequest body.
     */
    @Throws(IOException::class)
    suspend fun refreshContainerGoIDToken(url: String, headers: Map<String, String>, containerTokenRequest: ContainerTokenRequest): NetworkResourceState<ContainerTokenResponse>
    /**
     * Takes the same GTFTokenRequest as getIdentityTokenV2 but parses the reply as
     * GTFIdentityTokenResponse.
     */
    @Throws(IOException::class)
    suspend fun getGTFIdentityToken(url: String, headers: Map<String, String>, gtfTokenRequest: GTFTokenRequest): NetworkResourceState<GTFIdentityTokenResponse>

    /**
     * Fetches the user's profiles.
     */
    @Throws(IOException::class)
    suspend fun getUserProfiles(
        url: String, headers: Map<String, String>
    ): NetworkResourceState<UserProfilesResponse>
}

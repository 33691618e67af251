/*
 * Talks to the consent server through Retrofit with a Gson converter. The API reads a mini app's
 * consent details and creates or updates a profile's consents, and every call is sent with the
 * headers given at construction. Each repository method wraps its API call in parseNetworkState.
 * toConsentException maps any failure to a ConsentException with an error type, a title and a
 * message.
 */
package com.talrirel.consent_sdk.logic

import com.talrirel.consent_sdk.core.models.ConsentException
import com.talrirel.consent_sdk.core.models.ConsentUpdateRequest
import com.talrirel.consent_sdk.core.models.ConsentUpdateResponse
import com.talrirel.consent_sdk.core.models.MiniAppConsentDetails
import com.talrirel.webkit.handler.core.error.ErrorType
import com.talrirel.webkit.network.error.GoPayError
import com.talrirel.webkit.network.request.parseNetworkState
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** The consent server's API; every call carries the host's headers. */
internal interface ConsentApi {
    @GET("v1/mini-apps/{miniAppId}/consents")
    suspend fun fetchConsentDetails(
        @Path("miniAppId") miniAppId: String,
        @HeaderMap headers: Map<String, String>
    ): MiniAppConsentDetails

    /**
     * Creating uses POST and updating uses PUT on the same profile path, with the same request
     * body.
     */
    @POST("v1/consents/{profileId}")
    suspend fun createConsents(
        @Path("profileId") profileId: String,
        @Body request: ConsentUpdateRequest,
        @HeaderMap headers: Map<String, String>
    ): ConsentUpdateResponse

    @PUT("v1/consents/{profileId}")
    suspend fun updateConsents(
        @Path("profileId") profileId: String,
        @Body request: ConsentUpdateRequest,
        @HeaderMap headers: Map<String, String>
    ): ConsentUpdateResponse
}

/** Calls the consent server at baseUrl and answers each call as a NetworkResourceState. */
internal class ConsentRepository(baseUrl: String, private val headers: Map<String, String>) {

    /**
     * Retrofit requires a base URL that ends in "/". The slash is added when missing, so a base of
     * "api/v2" becomes "api/v2/" and the relative "v1/..." paths resolve beneath it.
     */
    val apiLayer: ConsentApi = Retrofit.Builder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ConsentApi::class.java)

    suspend fun fetchConsentDetails(miniAppId: String) =
        parseNetworkState { apiLayer.fetchConsentDetails(miniAppId, headers) }

    suspend fun createConsents(profileId: String, request: ConsentUpdateRequest) =
        parseNetworkState { apiLayer.createConsents(profileId, request, headers) }

    suspend fun updateConsents(profileId: String, request: ConsentUpdateRequest) =
        parseNetworkState { apiLayer.updateConsents(profileId, request, headers) }
}

/** Network failures become NETWORK errors, server failures INTERNAL, bad arguments VALIDATION. */
internal fun Throwable.toConsentException(): ConsentException {
    // The order of the cases matters: a GoPayError flagged as both a network and a server error
    // becomes NETWORK. A GoPayError with neither flag falls through to UNKNOWN.
    val type = when {
        this is GoPayError && isNetworkError -> ErrorType.NETWORK
        this is GoPayError && isServerError -> ErrorType.INTERNAL
        this is IllegalArgumentException -> ErrorType.VALIDATION
        else -> ErrorType.UNKNOWN
    }
    // Only a GoPayError supplies a title; any other throwable gets "Error".
    val title = (this as? GoPayError)?.messageTitle ?: "Error"
    // A throwable with no message takes the default message of its error type, and the original
    // throwable is kept as the cause.
    return ConsentException(title, message ?: type.defaultMessage, this, type)
}

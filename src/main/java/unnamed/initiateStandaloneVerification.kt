/*
 * Requests e-sign consent for standalone identity verification, using the session's API client and
 * its intent token.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.PelteViaApi

suspend fun initiateStandaloneVerification(sessionHolder: SessionHolder): Response<InitiateEsignConsentResponseBody> {
    val wrapper = sessionHolder.sessionLazy.value as SessionWrapper
    val intentModel = sessionHolder.intentModel
    // With no intent model set, this throws NullPointerException.
    val token = intentModel!!.token
    return (wrapper.api.get() as PelteViaApi).initiateEsignConsent(token, "STANDALONE_IDENTITY_VERIFICATION")
}

/*
 * Suspend function object that fetches route challenge questions using the owner's request id,
 * device info, session id and idempotent token.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.PelteViaApi

class LoadRouteChallengeQuestions(
    private val owner: RouteChallengeLoader
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Throws ClassCastException if the owner's network component is any other implementation.
        val component = owner.networkComponent.value as NetworkComponentImpl
        val sessionId = owner.session.id
        val requestId = owner.requestId
        val idempotentToken = owner.idempotentToken
        val deviceInfo = owner.deviceInfo

        // Obtains the API instance through get() on each invocation rather than keeping it.
        val api: PelteViaApi = component.pelteViaApi.get()
        return api.getRouteChallengeQuestions(
            requestId,
            deviceInfo,
            sessionId,
            idempotentToken
        )
    }
}

/*
 * Two suspend helpers cast a provider's API object to an expected type and call it, passing either
 * the flow id and step key or the intent token and correlation id.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.PelteViaApi
import com.iab.digitalidentity.sdk.core.network.m

internal suspend fun advanceFlow(event: FlowController): Any? {
    val sourceScreen = event.apiComponent
    val flowId = event.flow.id
    val stepKey = event.currentStep.stepKey()
    // Throws ClassCastException unless the component is an ApiComponentImpl and its provider
    // yields a PelteViaApi.
    return ((sourceScreen as ApiComponentImpl).apiProvider.get() as PelteViaApi).advancePelteViaFlow(
        flowId,
        stepKey,
    )
}

suspend fun KycFlowController.advanceFlow(): Any? {
    // Throws ClassCastException unless the repository is a PelteViaRepositoryImpl whose provider
    // yields an m.
    val pelteViaApi: m = (this.repository.value as PelteViaRepositoryImpl).apiProvider.get() as m
    val baseInterceptor: BaseInterceptor = this.interceptor.value

    return pelteViaApi.b(
        this.intentModel!!.token,
        baseInterceptor.getCorrelationId()
    )
}

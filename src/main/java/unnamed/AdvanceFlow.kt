package unnamed

import com.iab.digitalidentity.sdk.core.network.PelteViaApi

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

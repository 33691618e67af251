package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Sends the "SubmitGoPayIDKYCConsent" request through the view model's KYC service.
 * The consent is submitted by [SubmitConsentCall] and the response is checked with
 * [PelteViaSuccessPredicate] before the result handlers run.
 */
class SubmitConsentTask(
    private val viewModel: GoPayIDKYCViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The event is built from the consent parameters before the request is sent.
        val event = viewModel.createTrackingEvent(
            "SubmitGoPayIDKYCConsent",
            viewModel.buildConsentEventParams()
        )
        // A success predicate is passed here, unlike FetchNextFlowStateTask, so the response's
        // success flag is also checked.
        executeKycRequest(
            viewModel.kycService,
            event,
            SubmitConsentCall(viewModel),
            PelteViaSuccessPredicate,
            SubmitConsentErrorHandler(viewModel),
            SubmitConsentSuccessHandler(viewModel),
        )
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the next GoPay ID KYC flow state using the provided [viewModel].
 *
 * This sends the "GetGoPayIDKYCFlowNextState" request and passes error and success
 * handlers that act on the result.
 */
class FetchNextFlowStateTask(
    private val viewModel: GoPayIDKYCViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The event parameters are empty here, unlike the consent submission.
        val event = viewModel.createTrackingEvent(
            "GetGoPayIDKYCFlowNextState",
            ""
        )
        // A null predicate is passed, unlike SubmitConsentTask, so no success check on the
        // response is supplied.
        executeKycRequest(
            viewModel.kycService,
            event,
            FetchNextFlowStateCall(viewModel),
            null,
            FetchNextFlowStateErrorHandler(viewModel),
            FetchNextFlowStateSuccessHandler(viewModel),
        )
    }
}

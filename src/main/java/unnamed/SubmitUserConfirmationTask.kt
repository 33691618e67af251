/*
 * Sends the user's detail confirmation to the KYC API and turns the outcome into a tracked event,
 * a logged error where needed, and a new value on the view model's confirmationState. A response
 * with success true posts SUCCESS. Any other response, including a null success flag, posts a
 * PelteViaFlowFailure built from the first returned error. A throwable raised along the way is
 * classified by KycErrorMapper and posted as a failure without error details.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import com.iab.digitalidentity.sdk.core.network.PelteViaApi
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycRequest

internal class SubmitUserConfirmationTask(
    private val viewModel: PelteViaViewModel
) {

    /**
     * Submits the detail confirmation and posts the resulting flow state.
     */
    suspend operator fun invoke(selector: LaunchScope) {
        try {
            // The cast throws if apiProvider is not a DefaultKycApiProvider, and that is handled
            // by the catch block below like any other throwable.
            var pelteViaApi: PelteViaApi = (viewModel.apiProvider as DefaultKycApiProvider).api.get()
            val environment = viewModel.environment
            val brand = viewModel.brand
            val response = pelteViaApi.confirmUserDetail(environment, brand, UnifiedKycRequest.DetailConfirmationRequest(true))
            if (response.success == true) {
                // The user has confirmed their identity information.
                // We mark it as successful.
                viewModel.tracker.value.let {
                    it.trackEvent(
                        "ExecutePelteViaFlowState",
                        viewModel.brand,
                        null,
                        null,
                        null
                    )
                }
                viewModel.confirmationState.postValue(PelteViaFlowState.SUCCESS)
            } else {
                // Only the first error is used. With no errors list, both fallbacks apply, giving
                // code "-1" and the generic message.
                val errorCode = response.errors?.firstOrNull()
                viewModel.tracker.value.let {
                    it.trackFailure(
                        "ExecutePelteViaFlowState",
                        viewModel.brand,
                        null,
                        null,
                        null,
                        errorCode?.code ?: "-1",
                        errorCode?.cause ?: "Submit user confirmation failed",
                    )
                }

                // The string code is parsed to an int, so "422" becomes 422; a non-numeric code
                // makes toInt throw, which sends control to the catch block.
                val statusDescription = errorCode?.code?.toInt() ?: -1
                val redirectLocation = errorCode?.cause ?: "Submit user confirmation failed"
                viewModel.logApiError(
                    "Submit User Confirmation",
                    statusDescription,
                    redirectLocation
                )
                viewModel.confirmationState.postValue(
                    PelteViaFlowFailure(
                        KycApiErrorType.NONE(errorCode?.cause.orEmpty()),
                        errorCode
                    )
                )
            }
        } catch (internalException: Throwable) {
            val classification = KycErrorMapper.toErrorType(internalException)
            // Only throwables classified as NONE are sent to KycErrorReporter; the others are just
            // tracked, logged and posted.
            if (classification is KycApiErrorType.NONE) {
                KycErrorReporter.report(internalException)
                try {
                    val stats =
                        (KycSdk.dependencies.configProvider.get() as DefaultKycSdkConfig).settings.environment
                    val errorDetails = SdkEnvironment.STAGING
                } catch (e: Exception) {
                    // Failures here are ignored.
                }
            }
            // The classification is reduced to a numeric code and a message, and the tracker and
            // logApiError both receive that same pair.
            val (statusDescription, redirectLocation) = KycErrorMapper.toCodeAndMessage(classification)
            viewModel.tracker.value.let {
                it.trackFailure(
                    "ExecutePelteViaFlowState",
                    viewModel.brand,
                    null,
                    null,
                    null,
                    statusDescription.toString(),
                    redirectLocation
                )
            }
            viewModel.logApiError(
                "Submit User Confirmation",
                statusDescription,
                redirectLocation
            )
            viewModel.confirmationState.postValue(
                PelteViaFlowFailure(
                    classification,
                    null
                )
            )
        }
    }
}

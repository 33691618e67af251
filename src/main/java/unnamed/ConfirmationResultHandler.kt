/*
 * Applies each confirmation state to the confirmation activity's screen. It switches between the
 * loading, content and submit-progress views, fills in the identity texts, logs each outcome and
 * sends failures to the shared network-error or API-error display. After identity data loads, or
 * after a submission succeeds, it launches a follow-up task in the view model's scope on the
 * background dispatcher. A successful submission also sets RESULT_OK and finishes the activity.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.lifecycle.viewModelScope
import app.ConfirmationActivity
import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import kotlin.jvm.functions.Function1

/**
 * Applies each [ConfirmationState] to the confirmation screen.
 */
class ConfirmationResultHandler(private val activity: ConfirmationActivity): Function1<ConfirmationState, Unit> {

    override fun invoke(response: ConfirmationState) {

        // The loading, in-progress and success branches compare against singleton instances. The
        // error and loaded branches match by type because those states carry data.
        when (response) {
            is IdentityDataError -> {
                KycLogger.log("Get identity data error", "PelteViaIDConfirmationActivity")
                // The error may be null, in which case the logged cause is null too.
                val cause = response.error?.cause
                KycLogger.log("handleGetConfirmationDataError ${response.errorType} Cause: $cause", "PelteViaIDConfirmationActivity")
                val errorType = response.errorType
                // Only NETWORK_ERROR goes to the network-error display. Every other error type,
                // NONE included, falls through to the generic API-error display for the
                // confirmation-data call.
                if (errorType !is KycApiErrorType.NONE && errorType is KycApiErrorType.NETWORK_ERROR) {
                    KycBaseActivity.showNetworkError(activity, false, KycApi.API_GET_CONFIRMATION_DATA, errorType, null, 9)
                } else {
                    // The activity's view model must be a BaseKycViewModel here, or this cast
                    // throws ClassCastException.
                    KycBaseActivity.showApiError(activity, activity.viewModel.value as BaseKycViewModel,
                        KycApi.API_GET_CONFIRMATION_DATA, false, response.errorType, 20)
                }
            }

            // While data is fetched, only the loading view is visible; content and any leftover
            // submit progress are hidden.
            IdentityDataLoading.INSTANCE -> {
                (activity.binding.value as ConfirmationBinding).apply {
                    loadingView.visibility = View.VISIBLE
                    contentView.visibility = View.GONE
                    submitProgressView.visibility = View.GONE
                }
            }

            is IdentityDataLoaded -> {
                KycLogger.log("Get identity data success", "PelteViaIDConfirmationActivity")
                (activity.binding.value as ConfirmationBinding).apply {
                    contentView.visibility = View.VISIBLE
                    loadingView.visibility = View.GONE
                    submitProgressView.visibility = View.GONE

                    val maskedIdentityData = response.identityData

                    // The three texts are copied as they are from the loaded data, with no
                    // formatting applied here.
                    titleText.text = maskedIdentityData.title
                    subtitleText.text = maskedIdentityData.subtitle
                    descriptionText.text = maskedIdentityData.description
                }

                // The follow-up task is launched only after the views are filled, in the view
                // model's scope, so it is cancelled along with that scope.
                val viewModel = activity.viewModel.value as ConfirmationViewModel
                TaskLauncher.launch(viewModel.viewModelScope, viewModel.dispatchers.background, null,
                    AfterIdentityLoadedTask(viewModel, null), 2)
            }

            // Submission progress is shown on top of the current content; the other views keep
            // their visibility.
            SubmissionInProgress.INSTANCE -> {
                (activity.binding.value as ConfirmationBinding).submitProgressView.visibility = View.VISIBLE
            }

            is SubmissionError -> {
                KycLogger.log("Confirmation submission error", "PelteViaIDConfirmationActivity")
                (activity.binding.value as ConfirmationBinding).submitProgressView.visibility = View.GONE
                val cause = response.error?.cause
                KycLogger.log("handleSubmissionError ${response.errorType} Cause: $cause", "PelteViaIDConfirmationActivity")
                val errorType = response.errorType
                // Same split as for the load error, but reported against the submit-confirmation
                // call, and NETWORK_ERROR is tested directly.
                if (errorType is KycApiErrorType.NETWORK_ERROR) {
                    KycBaseActivity.showNetworkError(activity, false, KycApi.API_SUBMIT_CONFIRMATION, errorType, null, 8)
                } else {
                    KycBaseActivity.showApiError(activity, activity.viewModel.value as BaseKycViewModel,
                        KycApi.API_SUBMIT_CONFIRMATION, false, response.errorType, 16)
                }
            }

            SubmissionSuccess.INSTANCE -> {
                KycLogger.log("Confirmation submission success", "PelteViaIDConfirmationActivity")
                val viewModel = activity.viewModel.value as ConfirmationViewModel
                TaskLauncher.launch(viewModel.viewModelScope, viewModel.dispatchers.background, null,
                    AfterSubmissionTask(viewModel, null), 2)
                (activity.binding.value as ConfirmationBinding).submitProgressView.visibility = View.GONE
                // RESULT_OK reports success to whichever caller started this activity for a
                // result; finish then closes the screen.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}

/*
 * Reacts to each identity verification state shown to the host activity by dispatching on the
 * state's concrete type. Onboarding binds and shows the onboarding view and records three
 * analytics events. Camera, upload and confirm states start the next step through the host or its
 * view model. Error states open dialogs whose callbacks hold the host and the failed data. The
 * done state finishes the activity with RESULT_OK. Every state is logged first, and a state that
 * matches no branch is only logged.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.view.View
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState
import com.iab.digitalidentity.sdk.legacy.showCommonErrorDialog
import com.iab.digitalidentity.sdk.legacy.showNetworkErrorDialog
import ui.IdentityVerificationHost

/**
 * Tag attached to every log line written by this observer.
 */
private const val TAG_ACTIVITY = "IdentityVerificationActivity"

class SurfaceCombinationObserver (private val activity: IdentityVerificationHost) :
    (IdentityVerificationState) -> Unit {
    override operator fun invoke(identityVerificationState: IdentityVerificationState) {
        KycLogger.log(
            "observeState $identityVerificationState",
            TAG_ACTIVITY
        )
        if (identityVerificationState is IdentityVerificationState.OnboardingState) {
            val consentData = identityVerificationState.consentData
            // The window style is applied before the onboarding view is bound and made visible.
            applyWindowStyle(activity.window, activity.uiConfig.windowStyle)
            val onboardingView = activity.binding.onboardingView
            onboardingView.bind(
                activity.uiConfig, consentData,
                OnboardingCloseCallback(activity), OnboardingConsentCallback(activity),
                OnboardingStartCallback(activity), OnboardingHelpCallback(activity)
            )
            onboardingView.visibility = View.VISIBLE
            activity.viewModel.trackHomeScreenViewed()
            // The consent event records whether the consent in this state is implicit.
            activity.viewModel.trackConsentViewed(identityVerificationState.consentData.isImplicit)
            activity.viewModel.trackDocumentViewed()
        } else if (identityVerificationState is IdentityVerificationState.CameraState) {
            // The launcher runs only when the state's flag is set; when the flag is false, the
            // camera state does nothing.
            if (identityVerificationState.flag) {
                activity.resultSetter.launch(1001)
            }
        } else if (identityVerificationState is IdentityVerificationState.UploadState) {
            activity.viewModel.uploadDocument(
                identityVerificationState.documentType, identityVerificationState.file
            )
        } else if (identityVerificationState is IdentityVerificationState.UploadErrorState) {
            val failedUploads = identityVerificationState.failedUploads
            // The returned dialog is stored on the host as activeDialog, and the retry and retake
            // callbacks both get the same list of failed uploads.
            activity.activeDialog = activity.lanmeMexDialogs.showUploadErrorDialog(
                activity,
                UploadErrorDismissCallback(activity),
                UploadRetryCallback(activity, failedUploads),
                UploadRetakeCallback(activity, failedUploads)
            )
            activity.viewModel.trackImageUploadFailureShown()
        } else if (identityVerificationState == IdentityVerificationState.ConfirmState) {
            activity.viewModel.confirmUpload()
        } else if (identityVerificationState is IdentityVerificationState.ApiErrorState) {
            KycLogger.log(
                "ApiError " + identityVerificationState.errorType,
                TAG_ACTIVITY
            )
            // Network errors show the network dialog with a retry action that holds this state.
            // All other error types show the common dialog with the error type's description.
            if (identityVerificationState.errorType is ApiErrorType.NetworkError) {
                KycLogger.log(
                    "NETWORK_ERROR",
                    TAG_ACTIVITY
                )
                activity.showNetworkErrorDialog(
                    identityVerificationState.extra,
                    onRetry = NetworkErrorRetryAction(activity, identityVerificationState)
                )
            } else {
                KycLogger.log(
                    "showCommonErrorDialog",
                    TAG_ACTIVITY
                )
                activity.showCommonErrorDialog(
                    identityVerificationState.errorType.description, identityVerificationState.extra,
                    CommonErrorAction(activity, identityVerificationState)
                )
            }
        } else if (identityVerificationState is IdentityVerificationState.DoneState) {
            activity.finishWithResult(RESULT_OK)
        }
    }
}

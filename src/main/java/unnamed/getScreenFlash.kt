/*
 * Maps each scan state observed on the KTP scan activity onto a UI or navigation action on that
 * activity. The single invoke casts the value, logs it, then walks a when chain: stateless states
 * (onboarding, confirm, poll) are compared with ==, and states carrying data are matched with is.
 * Most branches hand work to the activity's view model, dialogs, result launchers or finish
 * methods, passing the activity into small callback objects so later clicks route back to it. A
 * state matching no branch is only logged.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanState
import kyc.KtpScanActivity
import kyc.VerificationFailureActivity

/**
 * Reacts to [PelteViaIdentityScanState] updates of the KTP scan screen.
 */
class ScanStateObserver(private val id: KtpScanActivity) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The cast throws for any other type, including null; with lets the branches read the
        // state's fields, such as imageData and failureDetails, without qualification.
        with(p1 as PelteViaIdentityScanState) {
            KycLogger.debug("observeState $this", "PelteViaKTPScanActivity")
            when {
                this == PelteViaIdentityScanState.OnboardingState -> {
                    // Applies the configured window theme before binding and showing the
                    // onboarding view, then records two analytics events.
                    id.scanConfig.value.let { kycData ->
                        applyWindowTheme(id.window, kycData.windowTheme)
                        id.binding.value.onboardingView.run {
                            bind(
                                kycData,
                                null,
                                OnboardingProceedCallback(id),
                                OnboardingCloseCallback(id),
                                OnboardingHelpCallback(id),
                                OnboardingBackCallback(id)
                            )
                            setVisibility(View.VISIBLE)
                        }
                        id.viewModel.value.trackHomeScreenViewed()
                        id.viewModel.value.trackDocumentViewed()
                    }
                }

                this is PelteViaIdentityScanState.CameraState -> {
                    // When shouldProceed is false, the camera state is ignored entirely.
                    if (shouldProceed)
                        // Branches on the enum position of the navigation action, not its name, so
                        // reordering that enum changes the route; positions above 2 end the scan
                        // with a null argument.
                        when (id.intentModel.navigationAction.ordinal) {
                            0 -> id.flowNavigator.navigate(1001)

                            1, 2 -> {
                                // Only positions 1 and 2 show the progress overlay before
                                // navigating.
                                id.binding.value.progressOverlay.setVisibility(View.VISIBLE)
                                id.flowNavigator.navigate(1002)
                            }

                            else -> id.finishScan(null)
                        }
                }

                this is PelteViaIdentityScanState.UploadState -> {
                    id.viewModel.value.uploadImage(imageData)
                }

                this is PelteViaIdentityScanState.UploadErrorState -> {
                    // Stores the returned dialog on the activity; the retry action is handed this
                    // state's message and document errors.
                    id.activeDialog = id.lanmeMexDialogs.showUploadErrorDialog(
                        id,
                        UploadErrorCloseAction(id),
                        UploadErrorRetryAction(id, documentError, additionalDocumentError, message),
                        UploadErrorDetailsAction(id, kycApiError),
                    )
                    id.viewModel.value.trackImageUploadFailureShown()
                }

                this == PelteViaIdentityScanState.ConfirmState -> {
                    id.viewModel.value.confirmUpload()
                }

                this == PelteViaIdentityScanState.PollState -> {
                    id.viewModel.value.pollingStarted()
                }

                this is PelteViaIdentityScanState.VerificationRetryState -> {
                    // The flag is set before launching, and the retry and exhausted branches
                    // differ only in which launcher receives the same kind of intent.
                    id.hasOpenedResultScreen = true
                    id.retryLauncher.launch(
                        Intent(
                            id,
                            VerificationFailureActivity::class.java,
                        ).apply {
                            putExtra("intent_data", failureDetails)
                        },
                    )
                }

                this is PelteViaIdentityScanState.VerificationExhaustedState -> {
                    id.hasOpenedResultScreen = true
                    id.exhaustedLauncher.launch(
                        Intent(
                            id,
                            VerificationFailureActivity::class.java,
                        ).apply {
                            putExtra("intent_data", failureDetails)
                        },
                    )
                }

                this is PelteViaIdentityScanState.ApiErrorState -> {
                    KycLogger.debug("ApiError : $error", "PelteViaKTPScanActivity")
                    // A network error gets a retry dialog and every other error type gets a
                    // confirm dialog with the error's title; both actions receive this state.
                    if (error is ApiErrorType.NetworkError) {
                        id.showNetworkErrorDialog(
                            errorCode,
                            onPositiveButtonClick = NetworkErrorRetryAction(id, this),
                        )
                    } else {
                        id.showApiErrorDialog(
                            error.title,
                            errorCode,
                            ApiErrorConfirmAction(id, this),
                        )
                    }
                }

                this is PelteViaIdentityScanState.DoneState -> {
                    // A null or blank verification id yields an empty result intent; otherwise the
                    // same id fills both id arguments of the flow data.
                    val returnIntent = if (verificationId.isNullOrBlank()) {
                        Intent()
                    } else {
                        Intent().putExtra(
                            "extra_flow_data",
                            DigitalIdentityExtraData(
                                DigitalIdentityFlowType.VERIFICATION,
                                verificationId,
                                verificationId,
                            ),
                        )
                    }
                    // Both cases finish with RESULT_OK.
                    id.finishWithResult(Activity.RESULT_OK, returnIntent)
                }
            }
        }

    }

}

/*
 * Turns each challenge UI state into changes on the challenge activity: it toggles the progress
 * indicator, stops the challenge view's countdown, shows error or upload dialogs, finishes with a
 * result, and launches tracking jobs on the view model's scope. The observer keeps only the
 * activity and reaches everything else through it: the binding, the view model and, through the
 * view model, the FR session repository. An answer capture runs in a fixed order: set the answer
 * and its metadata, launch the submitted-tracking job, submit, and in partner flows upload the
 * captured frames and then clear the session. Both verification results record a status on the
 * activity before choosing whether to finish, close, or show a success or failure screen.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.iab.digitalidentity.sdk.core.model.FRChallengeConfigs
import com.iab.digitalidentity.sdk.core.model.FRState
import com.iab.digitalidentity.sdk.core.model.GoPayPlusCameraConfig
import com.iab.digitalidentity.sdk.core.model.UnifiedKycAuroraConfigs
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import com.iab.digitalidentity.sdk.legacy.ErrorDialogs
import java.io.File
import java.io.FileNotFoundException
import unnamed.ChallengeUi.PelteViaChallengeActivity

/**
 * Reacts to the UI states emitted for the one-KYC challenge screen.
 */
class ChallengeStateObserver(private var activity: PelteViaChallengeActivity) : (ChallengeUiState) -> Unit {

    /**
     * Updates the challenge screen for the given UI state.
     *
     * @param help the UI state to handle
     */
    override fun invoke(help: ChallengeUiState) {
        // Singleton states are matched by equality with their INSTANCE, while states that carry
        // data are matched with is, so their fields can be read through help in that branch.
        when (help) {
            ShowLoading.INSTANCE -> {
                (activity.binding.value as ChallengeBinding).progressIndicator.visibility = View.VISIBLE // Show Progress Indicator
            }
            // The countdown is stopped before the dialog appears, so the timer does not keep
            // running underneath it; retry and close are handed to action objects bound to the
            // activity.
            VerificationError.INSTANCE -> {
                KycLogger.log("FR verification error", TAG)
                with((activity.binding.value as ChallengeBinding).challengeView) {
                    isTimerRunning = false
                    countDownTimer?.cancel()
                }
                ErrorDialogs.showErrorDialog(
                    activity, null, null, null,
                    ErrorRetryAction(activity), ErrorCloseAction(activity), 15,
                )
            }
            // The timer length is read from the FR challenge configs held by the view model; the
            // as casts throw if that value is null or of another type.
            StartTimer.INSTANCE -> {
                (activity.binding.value as ChallengeBinding).challengeView.startTimer(
                    ((activity.viewModel.value as PelteViaChallengeViewModel).frChallengeConfigs.value as FRChallengeConfigs).verificationTimer,
                )
            }
            is ChallengeObtained -> {
                KycLogger.log("Challenge obtained", TAG)

                // The progress indicator is hidden and the screen name set to "Capture" before the
                // container is shown and the display event is tracked.
                with(activity) {
                    hideProgressIndicator()
                    screenName = "Capture"
                    (binding.value as ChallengeBinding).challengeContainer.visibility = View.VISIBLE
                    eventTracker.track(1002)
                }

                // Track Challenge Displayed
                with(activity.viewModel.value as PelteViaChallengeViewModel) {
                    KycLogger.log("trackChallengeDisplayed", "PelteViaChallengeViewModel")
                    // The tracking job is given viewModelScope and the io dispatcher, so the work
                    // is tied to the view model rather than to this call.
                    CoroutineLauncher.launch(viewModelScope, dispatchers.io, null, TrackChallengeDisplayedJob(this, null), 2)
                }
            }
            is CreateChallengeError -> {
                // Create, fetch and submit errors follow one pattern: hide progress, log the error
                // type, then call showApiError with the API that failed; the logged cause is
                // always the literal text "null".
                with(activity) {
                    hideProgressIndicator()
                    with(help) {
                        KycLogger.log("CreateChallengeErrorState $errorType Cause: null", TAG)
                        PelteViaChallengeActivity.showApiError(activity, errorType, ChallengeApi.API_CREATE_CHALLENGE)
                    }
                }
            }
            is VerificationPending -> {
                KycLogger.log("FR verification pending, drop off case", TAG)
                activity.hideProgressIndicator()
                // The image path from the current FR state is copied into the activity before
                // exiting, because the ErrorSheetClosed branch later deletes the file found
                // through activity.imagePath.
                activity.imagePath = ((activity.viewModel.value as PelteViaChallengeViewModel).frRepository.value as FrSessionRepository)
                    .currentFrState().imagePath
                activity.exitChallenge(true)
            }
            is AnswerCaptured -> {
                val viewModel = activity.viewModel.value as PelteViaChallengeViewModel
                // The answer is the current question's document UUID, or an empty string when
                // there is no current question or the question has no metadata.
                val answer = (activity.viewModel.value as PelteViaChallengeViewModel).currentQuestion?.metadata?.documentUuid ?: ""
                PelteViaChallengeViewModel.log("setAnswer, answer: $answer")
                viewModel.answer = answer
                // The metadata is cleared first, so a previous answer's selfie metadata is never
                // sent again; it is rebuilt only when the question names an additional selfie
                // document object id.
                viewModel.answerMetadata = null
                viewModel.currentQuestion?.metadata?.additionalDocument?.additionalSelfie?.documentObjectId?.let { documentObjectId ->
                    viewModel.answerMetadata = UnifiedKycResponse.ChallengeAnswerMetaData(
                        UnifiedKycResponse.ChallengeAdditionalDocuments(
                            UnifiedKycResponse.ChallengeAdditionalSelfie(documentObjectId),
                        ),
                    )
                }

                // Track Challenge Submitted
                with(activity.viewModel.value as PelteViaChallengeViewModel) {
                    KycLogger.log("trackChallengeSubmitted", "PelteViaChallengeViewModel")
                    // The submitted-tracking job is launched before submitAnswer, so it is started
                    // even if submitting then fails.
                    CoroutineLauncher.launch(viewModelScope, dispatchers.io, null, TrackChallengeSubmittedJob(this, null), 2)
                }

                (activity.viewModel.value as PelteViaChallengeViewModel).submitAnswer()

                with(activity.viewModel.value as PelteViaChallengeViewModel) {
                    // Frames are uploaded only in partner flows; in other flows the submitted
                    // answer is the only thing sent.
                    if (isPartnerFlow) {
                        PelteViaChallengeViewModel.log(
                            "uploadFrames, partner: $partner, onboardingPartner: $onboardingPartner, apiRoute: $apiRoute"
                        )
                        // The upload request is built from partner and onboardingPartner, and the
                        // frames come from the same repository; clearSession runs once
                        // uploadFrames returns, and whether the upload has finished by then
                        // depends on FrameUploader.
                        FrameUploader(
                            KycSdkComponent.instance.apiServiceProvider.get() as KycApiService,
                            auroraConfigs.value as UnifiedKycAuroraConfigs,
                            cameraConfig.value as GoPayPlusCameraConfig,
                            frRepository.value as FrSessionRepository,
                        ).uploadFrames(
                            (frRepository.value as FrSessionRepository).buildUploadRequest(partner, onboardingPartner),
                            (frRepository.value as FrSessionRepository).capturedFrames(),
                            UploadSource.ON_DEMAND_FR_AURORA_CHALLENGE,
                            true,
                            false,
                        )
                        (frRepository.value as FrSessionRepository).clearSession()
                    }
                }
            }
            is UploadFailed -> {
                // A failed upload stops the countdown first, then keeps the dialog in
                // uploadFailedDialog; the retry action gets the retryUpload and retrySubmit values
                // from the state, and the help action gets its errorType.
                with(activity) {
                    with((binding.value as ChallengeBinding).challengeView) {
                        isTimerRunning = false
                        countDownTimer?.cancel()
                    }
                    uploadFailedDialog = lanmeMexDialogs.showUploadFailedDialog(
                        this,
                        UploadFailedDismissAction(this),
                        UploadRetryAction(this, help.retryUpload, help.retrySubmit),
                        UploadFailedHelpAction(this, help.errorType),
                    )
                }

                // Track Upload Failed Dialog Shown
                with(activity.viewModel.value as PelteViaChallengeViewModel) {
                    KycLogger.log("trackUploadFailedDialogShown", "PelteViaChallengeViewModel")
                    CoroutineLauncher.launch(viewModelScope, dispatchers.io, null, TrackUploadFailedDialogShownJob(this, null), 2)
                }
            }
            is VerificationSuccess -> {
                // Mark Flow Completed.
                activity.updateVerificationStatus(VerificationStatus.SUCCESS)
                // SUCCESS is recorded before any screen decision, so the status is set even when
                // the activity finishes straight away below.
                KycLogger.log("FR verification success", TAG)

                activity.apply {
                    screenName = "Success"
                    screenType = "Status"
                }

                // The success screen is skipped in two cases: a partner flow whose partner is one
                // of the three listed and whose face match is not skipped, or a flow that is not a
                // partner flow and whose partner matches no KycPartner name. For example, partner
                // "COE_GOJEK_DRIVER" in a partner flow with skipFaceMatch false gives true, but
                // with skipFaceMatch true both checks give false and the screen is shown.
                val skipSuccessScreen = with(activity.viewModel.value as PelteViaChallengeViewModel) {
                    KycLogger.log("shouldSkipSuccessScreenIfVerified", "PelteViaChallengeViewModel")
                    isPartnerFlow &&
                        listOf("COE_GOPAY_SAVINGS", "COE_GOJEK_DRIVER", "COE_OFFLINE_MERCHANT").contains(partner) &&
                        !help.skipFaceMatch
                } || with(activity.viewModel.value as PelteViaChallengeViewModel) {
                    // Because of ||, this block and its log run only when the first check is
                    // false.
                    KycLogger.log("shouldSkipSuccessScreenIfVerified", "PelteViaChallengeViewModel")
                    !isPartnerFlow && !KycPartner.values().map { it.name }.contains(partner)
                }

                // When skipping, the activity finishes with RESULT_OK and an empty Intent, so the
                // caller receives no extras.
                if (skipSuccessScreen) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                } else {
                    with(activity) {
                        // The status bar colour and the view's config are both set from the same
                        // success screen config before the result is shown.
                        StatusBarHelper.applyStatusBarColor(
                            window,
                            (successScreenConfig.value as SuccessScreenConfig).statusBarColor
                        )

                        with((binding.value as ChallengeBinding).challengeView) {
                            bindSuccessConfig(successScreenConfig.value as SuccessScreenConfig)
                            // The title falls back to a string resource when the config has no
                            // title; the subtitle is always empty.
                            showResult(
                                (successScreenConfig.value as SuccessScreenConfig).content.title ?: getString(2131886654),
                                "",
                                ResultImage.SELFIE,
                                SuccessDoneAction(activity),
                            )
                            isTimerRunning = false
                            countDownTimer?.cancel()
                            // With face match, the challenge view is made visible and the selfie
                            // from the current FR state path is uploaded into the preview image
                            // view; the callback passes the outcome to success and error actions
                            // bound to the view and the activity. Without face match, only a
                            // continue listener is set.
                            if (!help.skipFaceMatch) {
                                activity.hideProgressIndicator()
                                visibility = View.VISIBLE
                                val path = ((activity.viewModel.value as PelteViaChallengeViewModel).frRepository.value as FrSessionRepository)
                                    .currentFrState().imagePath
                                val errorAction = FaceMatchErrorAction(this, activity)
                                val successAction = FaceMatchSuccessAction(this, activity)
                                activity.faceMatchUploader.uploadSelfie(
                                    selfiePreview.imageView,
                                    path,
                                    FaceMatchResultCallback(this, successAction, errorAction)
                                )
                            } else {
                                /* non-face match case */
                                setOnContinueListener(SuccessContinueAction(activity))
                            }
                        }
                    }
                }

                // Track the shown screen.
                with(activity.viewModel.value as PelteViaChallengeViewModel) {
                    // This runs on both paths, even after finish() on the skip path, and reports
                    // screenName, which was set to "Success" above.
                    trackScreenViewed(activity.screenName)
                }
            }
            is VerificationFailed -> {
                with(activity) {

                    // Handle failure result from FR SDK
                    val currentAction = help.details?.currentAction ?: ""
                    // A non-empty currentAction decides the status: "ERROR_WITHOUT_RETRY" gives
                    // FAILURE_EXHAUSTED and any other value gives FAILURE. Otherwise
                    // attemptsRemaining decides it as a string: "2" gives FAILURE, while "0" or a
                    // missing value gives FAILURE_EXHAUSTED. Null details give an empty action and
                    // "0", so the result is FAILURE_EXHAUSTED.
                    val result = if (currentAction.isNotEmpty()) {
                        if (currentAction != "ERROR_WITHOUT_RETRY") {
                            VerificationStatus.FAILURE
                        } else {
                            VerificationStatus.FAILURE_EXHAUSTED
                        }
                    } else {
                        if ((help.details?.attemptsRemaining ?: "0") != "0") {
                            VerificationStatus.FAILURE
                        } else {
                            VerificationStatus.FAILURE_EXHAUSTED
                        }
                    }

                    // The status and the FR state reset happen before the early returns below, so
                    // both take effect on every failure path.
                    updateVerificationStatus(result)
                    KycLogger.log("FR verification failed", TAG)

                    // Hide Progress Indicator
                    hideProgressIndicator()

                    // Reset the stored FR state
                    ((viewModel.value as PelteViaChallengeViewModel).frRepository.value as FrSessionRepository).updateFrState(FRState())

                    with(viewModel.value as PelteViaChallengeViewModel) {
                        KycLogger.log("shouldSkipFailureScreen", "PelteViaChallengeViewModel")
                        // A partner flow for "FINDAYA_MGR_PINJAM" with a blank onboarding partner
                        // closes the challenge without a failure screen; return leaves invoke
                        // altogether.
                        if (this.isPartnerFlow && partner == "FINDAYA_MGR_PINJAM"
                            && onboardingPartner.isBlank()
                        ) {
                            PelteViaChallengeActivity.closeChallenge(activity)
                            return
                        }
                    }

                    with(viewModel.value as PelteViaChallengeViewModel) {
                        KycLogger.log("shouldSendTooManyAttemptsResult", "PelteViaChallengeViewModel")
                        // A "COE_GOPAY_SAVINGS" partner flow that cannot retry finishes with
                        // result code -3 and an intent whose exhausted extra is true.
                        if (this.isPartnerFlow && partner == "COE_GOPAY_SAVINGS" && !help.canRetry) {
                            Intent().also { transmit ->
                                transmit.putExtra("EXTRA_CHALLENGE_IS_EXHAUSTED", true)
                                activity.setResult(-3, transmit)
                            }
                            activity.finish()
                            return
                        }
                    }

                    // The EXIT action is checked only after both partner rules, so those rules
                    // take precedence over it.
                    if (help.details?.currentAction == "EXIT") {
                        PelteViaChallengeActivity.closeChallenge(activity)
                        return
                    }

                    // Show the failure screen, inflating it first when needed.
                    val challengeBinding = binding.value as ChallengeBinding
                    // A non-null failureView means the stub has already been inflated; a ViewStub
                    // can be inflated only once, so later failures reuse the existing view
                    // directly.
                    if (failureView != null) {
                        showFailureScreen(help.details)
                        return
                    }
                    // The listener carrying the details is registered before inflate(), so it is
                    // already in place when inflation happens.
                    challengeBinding.failureStub.setOnInflateListener(FailureStubInflateListener(activity, help.details))
                    challengeBinding.failureStub.inflate()
                }
            }
            is FetchQuestionsError -> {
                with(activity) {
                    hideProgressIndicator()
                    with(help) {
                        // Same pattern as the create error, but the API passed is the
                        // fetch-questions API.
                        KycLogger.log("GetQuestionsErrorState $errorType Cause: null", TAG)
                        PelteViaChallengeActivity.showApiError(activity, errorType, ChallengeApi.API_FETCH_CHALLENGE_QUESTIONS)
                    }
                }
            }
            is SubmissionError -> {
                with(activity) {
                    hideProgressIndicator()
                    with(help) {
                        KycLogger.log("SubmissionErrorState $errorType Cause: null", TAG)
                        // Unlike the create and fetch errors, a submission error also stops the
                        // challenge countdown before showing the error.
                        with((binding.value as ChallengeBinding).challengeView) {
                            isTimerRunning = false
                            countDownTimer?.cancel()
                        }
                        PelteViaChallengeActivity.showApiError(activity, errorType, ChallengeApi.API_SUBMIT_CHALLENGE_ANSWER)
                    }
                }
            }
            ErrorSheetClosed.INSTANCE -> {
                // Clean up the temporary image files.
                with(activity.viewModel.value as PelteViaChallengeViewModel) {
                    // Both the captured image and its processed copy are deleted, and each is
                    // skipped when its path is blank; the Boolean result of delete is ignored, so
                    // a missing file is not treated as an error.
                    val imagePath = activity.imagePath
                    try {
                        if (!imagePath.isBlank()) File(imagePath).delete()
                    } catch (e: FileNotFoundException) {
                        /* do-nothing */
                    }
                    // The processed path is derived from imagePath by TempImageFiles and is
                    // computed even when imagePath is blank; only its own blank check guards the
                    // deletion.
                    val data = TempImageFiles.processedImageFile(imagePath).path

                    try {
                        if (!data.isBlank()) File(data).delete()
                    } catch (e: FileNotFoundException) {
                        /* do-nothing */
                    }

                    // Inside run, this is the activity, so markSubmitted receives it on the UI
                    // thread.
                    activity.run {
                        runOnUiThread { markSubmitted(this) }
                    }
                }
            }
            VerificationStarted.INSTANCE -> {
                activity.run {
                    // The in-progress status is set on the UI thread in the same way as the
                    // submitted status above.
                    runOnUiThread { markInProgress(this) }
                }
            }
        }
    }

    /**
     * TAG holds the activity's name, so these log lines use the activity's tag; the two helpers
     * are the status updates that the state branches post through runOnUiThread.
     */
    companion object {
        private const val TAG = "PelteViaChallengeActivity"

        /**
         * Marks the verification as in progress.
         */
        @JvmStatic
        fun markInProgress(compat: PelteViaChallengeActivity,) {
            compat.updateVerificationStatus(VerificationStatus.VERIFICATION_INPROGRESS)
        }

        /**
         * Marks the verification as submitted.
         */
        @JvmStatic
        fun markSubmitted(compat: PelteViaChallengeActivity,) {
            compat.updateVerificationStatus(VerificationStatus.SUBMITTED)
        }
    }
}

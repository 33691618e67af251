/*
 * Turns each KYC state handed to it into UI changes on the owning activity. Depending on the
 * state, it shows a consent screen, launches the camera or challenge activity, opens dialogs,
 * drives the status screen (timer, review or failure), runs a success countdown, or finishes with
 * RESULT_OK. All branches run inside `with(activity)`, so `binding`, `viewModel`, the configs and
 * the flags all resolve on that activity. The shared `isPolling` flag ties the branches together:
 * the upload-error, poll-error and status-side API error branches clear it, and the next Polling
 * state then rebuilds the status screen instead of only updating its text.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.iab.digitalidentity.sdk.core.model.PelteViaFlow
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.gopayid.GopayIDKYCState
import com.iab.digitalidentity.sdk.legacy.showNetworkErrorDialog
import kyc.GopayIDKYCActivity
import peltevia.PelteViaChallengeActivity as KycChallengeActivity
import kyc.setLinkedText

/**
 * A function object taking `Any?`, so it can be handed anywhere a plain `(Any?) -> Unit` callback
 * is expected; it holds only the activity and keeps no state of its own.
 */
class GopayIDKYCStateObserver(private val activity: GopayIDKYCActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // An unchecked cast: any argument that is not a GopayIDKYCState, null included, throws
        // ClassCastException before the `when` is reached.
        val state = p1 as GopayIDKYCState
        with(activity) {
            // States not listed below fall through to the empty `else` and change nothing, not
            // even the progress indicator.
            when (state) {
                is GopayIDKYCState.NonProgressiveConsent -> {
                    val consentData = state.consentData
                    KycLogger.log("Loading Non-Progressive Consent Screen", "GopayIDKYCActivity")
                    val consentView = binding.value.consentView
                    val config = consentConfig.value
                    // With no identity data, the phone row is shown blank rather than hidden.
                    val maskedPhone = consentData.userIdentityData?.maskedPhone ?: ""
                    // If the toggle set is null, the flag reads false, so `bind` receives null in
                    // place of the optional action.
                    val isOptionalActionEnabled = (featureToggle.value as FeatureToggleImpl).toggles
                        ?.isEnabled(KycFeature.NON_PROGRESSIVE_USER_CONSENT) ?: false
                    val primaryAction = NonProgressivePrimaryAction(this, consentData)
                    val secondaryAction = NonProgressiveSecondaryAction(this, consentData)
                    // The same consent view serves both consent states, so after binding, each
                    // branch sets all three identity-row visibilities itself. Otherwise rows from
                    // the previously shown variant would stay visible.
                    consentView.bind(
                        config,
                        NonProgressiveConsentTracker(viewModel.value),
                        NonProgressiveBackAction(onBackPressedDispatcher),
                        if (isOptionalActionEnabled) NonProgressiveOptionalAction(this) else null,
                        NonProgressiveCloseAction(this),
                        NonProgressiveLinkAction(this)
                    )
                    val consentBinding = consentView.binding
                    // The non-progressive variant shows only the masked phone; the progressive
                    // branch does the opposite and shows name and NIK.
                    consentBinding.userIdentityContainer.visibility = View.GONE
                    consentBinding.phoneLabel.visibility = View.VISIBLE
                    consentBinding.phoneContainer.visibility = View.VISIBLE
                    consentBinding.phoneText.text = maskedPhone
                    val header = consentBinding.header
                    val headerConfig = config.headers.nonProgressive
                    ViewBinders.setHeaderIcon(header, headerConfig.icon)
                    ViewBinders.setHeaderTitle(header, headerConfig.title)
                    val consentText = config.nonProgressiveText
                    // Both clickable parts take the body's link colour as a string; each click
                    // wrapper receives its action plus the consent text it belongs to.
                    consentBinding.consentText.setLinkedText(
                        text = consentText.body,
                        links = listOf(
                            ViewBinders.clickablePart(
                                consentText.primaryLink,
                                consentText.body.linkColor.toString(),
                                NonProgressivePrimaryClick(primaryAction, consentText)
                            ),
                            ViewBinders.clickablePart(
                                consentText.secondaryLink,
                                consentText.body.linkColor.toString(),
                                NonProgressiveSecondaryClick(secondaryAction, consentText)
                            )
                        ),
                        isUnderlined = false,
                        isBold = true
                    )
                    // The call-to-action is enabled every time the screen is rebuilt, whatever
                    // state it was left in.
                    binding.value.consentView.setCTAState(true)
                    // The consent screen is shown before the status view is hidden and progress is
                    // cleared, so the activity ends this branch with only the consent screen
                    // visible.
                    showScreen(consentView, consentConfig.value.toolbar, "Consent")
                    hideScreen(binding.value.statusView, null, null)
                    hideProgress()
                }

                is GopayIDKYCState.ProgressiveConsent -> {
                    // Mirrors the non-progressive branch, but with progressive header, text,
                    // tracker and action types, and the USER_CONSENT toggle.
                    val consentData = state.progressiveConsentData
                    KycLogger.log("Loading Progressive Consent Screen", "GopayIDKYCActivity")
                    val consentView = binding.value.consentView
                    val config = consentConfig.value
                    val maskedName = consentData.userIdentityData?.maskedName ?: ""
                    val maskedNIK = consentData.userIdentityData?.maskedNIK ?: ""
                    val isOptionalActionEnabled = (featureToggle.value as FeatureToggleImpl).toggles
                        ?.isEnabled(KycFeature.USER_CONSENT) ?: false
                    val primaryAction = ProgressivePrimaryAction(this, consentData)
                    val secondaryAction = ProgressiveSecondaryAction(this, consentData)
                    consentView.bind(
                        config,
                        ProgressiveConsentTracker(viewModel.value),
                        ProgressiveBackAction(onBackPressedDispatcher),
                        if (isOptionalActionEnabled) ProgressiveOptionalAction(this) else null,
                        ProgressiveCloseAction(this),
                        ProgressiveLinkAction(this)
                    )
                    val consentBinding = consentView.binding
                    // The progressive variant shows masked name and NIK; missing identity data
                    // leaves both rows visible with empty text.
                    consentBinding.userIdentityContainer.visibility = View.VISIBLE
                    consentBinding.phoneLabel.visibility = View.GONE
                    consentBinding.phoneContainer.visibility = View.GONE
                    consentBinding.nameText.text = maskedName
                    consentBinding.nikText.text = maskedNIK
                    val header = consentBinding.header
                    val headerConfig = config.headers.progressive
                    ViewBinders.setHeaderIcon(header, headerConfig.icon)
                    ViewBinders.setHeaderTitle(header, headerConfig.title)
                    val consentText = config.progressiveText
                    consentBinding.consentText.setLinkedText(
                        text = consentText.body,
                        links = listOf(
                            ViewBinders.clickablePart(
                                consentText.primaryLink,
                                consentText.body.linkColor.toString(),
                                ProgressivePrimaryClick(primaryAction, consentText)
                            ),
                            ViewBinders.clickablePart(
                                consentText.secondaryLink,
                                consentText.body.linkColor.toString(),
                                ProgressiveSecondaryClick(secondaryAction, consentText)
                            )
                        ),
                        isUnderlined = false,
                        isBold = true
                    )
                    // Same tail as the non-progressive branch: enable the CTA, show consent, hide
                    // status, clear progress.
                    binding.value.consentView.setCTAState(true)
                    showScreen(consentView, consentConfig.value.toolbar, "Consent")
                    hideScreen(binding.value.statusView, null, null)
                    hideProgress()
                }

                GopayIDKYCState.DocumentCapture -> {
                    // Only starts capture; no screen is shown or hidden and progress is left as it
                    // is.
                    KycLogger.log("Launching Camera", "GopayIDKYCActivity")
                    documentCapture.start(1001)
                }

                is GopayIDKYCState.Challenge -> {
                    val challengeId = state.challengeId
                    // The activity flag is set before the launch, so it is already true whenever
                    // the launched activity returns.
                    isOnDemandChallenge = true
                    val partner = intentModel.partner
                    val onboardingPartner = intentModel.onboardingPartner
                    val tokenValue = token.value
                    val correlationId = challengeCorrelationId.value
                    // Launching through the activity's result launcher means the challenge outcome
                    // comes back to that launcher's callback rather than to this observer.
                    challengeResultLauncher.launch(
                        Intent(this, KycChallengeActivity::class.java).apply {
                            putExtra("challenge_id", challengeId)
                            putExtra("partner", partner)
                            putExtra("onboarding_partner", onboardingPartner)
                            putExtra("token", tokenValue)
                            putExtra("isOnDemandChallenge", false)
                            putExtra("challenge_correlation_id", correlationId)
                            putExtra("peltevia_flow", PelteViaFlow.GOPAY_ID_KYC)
                        }
                    )
                    // Both consent and status screens are hidden so neither stays visible behind
                    // the challenge activity.
                    hideScreen(binding.value.consentView, null, null)
                    hideScreen(binding.value.statusView, null, null)
                }

                is GopayIDKYCState.Blocked -> {
                    KycLogger.log("Showing Blocked Dialog", "GopayIDKYCActivity")
                    // The dialog receives the attempt count, cooling flag and time in
                    // milliseconds; the confirm action gets the whole Blocked state so it can read
                    // the same values.
                    lanmeMexDialogs.showBlockedDialog(
                        this,
                        state.attempts,
                        state.isCooling,
                        state.timeMs,
                        BlockedDialogAction(this, state),
                        BlockedDialogDismissAction(this)
                    )
                    hideProgress()
                }

                GopayIDKYCState.ImagesUploading -> {
                    // Shows the uploading screen and clears the spinner; `isPolling` is left
                    // unchanged.
                    showUploading()
                    hideProgress()
                }

                is GopayIDKYCState.ImagesUploadError -> {
                    val files = state.files
                    // Clearing the flag makes the next Polling state start a fresh timer or review
                    // screen instead of just rewriting the text.
                    isPolling = false
                    KycLogger.log("Loading Upload Failure Screen for files: $files", "GopayIDKYCActivity")
                    viewModel.value.resetStatus()
                    val statusView = binding.value.statusView
                    // `showError` returns the screen it displayed, and that return value is what
                    // gets recorded by `navigate`; retry carries the same file list that failed.
                    val screen = statusView.showError(true, UploadRetryAction(this, files))
                    viewModel.value.navigate(screen)
                    showScreen(statusView, statusConfig.value.toolbar, "KycStatus")
                }

                is GopayIDKYCState.Polling -> {
                    KycLogger.log(
                        "Loading Polling Screen with wait time: ${state.waitTimeSeconds} seconds & message: ${state.message}",
                        "GopayIDKYCActivity"
                    )
                    viewModel.value.resetStatus()
                    val statusView = binding.value.statusView
                    // While polling is already active, only title and message change, and the
                    // running timer keeps going.
                    if (isPolling) {
                        statusView.updateMessage(state.title, state.message)
                    } else {
                        isPolling = true
                        // A non-numeric wait time counts as zero. For example, "30" gives a 30000
                        // ms timer and the TIMER screen, while "", "abc" or "-5" go to the review
                        // screen.
                        val waitTimeSeconds = state.waitTimeSeconds.toLongOrNull() ?: 0L
                        if (waitTimeSeconds > 0L) {
                            statusView.startTimer(
                                waitTimeSeconds * 1000L,
                                state.title,
                                state.message,
                                PollingTimerFinished(this)
                            )
                            viewModel.value.navigate(KycStatusScreen.TIMER)
                        } else {
                            // Null title or message is shown as empty text on the review screen.
                            binding.value.statusView.showReview(
                                state.title ?: "",
                                state.message ?: "",
                                ReviewAction(this)
                            )
                            viewModel.value.navigate(KycStatusScreen.REVIEW)
                        }
                        // `showScreen` runs only on the first Polling state of a run; later states
                        // reuse the screen already visible.
                        showScreen(statusView, statusConfig.value.toolbar, "KycStatus")
                    }
                    hideProgress()
                }

                GopayIDKYCState.PollSuccess -> {
                    // The activity's polling timer is stopped if one exists, so no further poll
                    // ticks follow success.
                    pollingTimer?.stop()
                    // A positive delay shows the success screen with a countdown, e.g. 3 gives a
                    // 3000 ms timer; zero or less skips straight to the finish in the `else`
                    // branch.
                    if (additionalConfigs.value.successRedirectDelaySeconds.toLong() > 0.0F) {
                        val delaySeconds = additionalConfigs.value.successRedirectDelaySeconds.toLong()
                        if (delaySeconds <= 0L) {
                            KycLogger.log(
                                "Success Redirect Delay is $delaySeconds, finishing immediately",
                                "GopayIDKYCActivity"
                            )
                            finishGoPayIDKYCActivity(resultCode = Activity.RESULT_OK)
                        } else {
                            KycLogger.log("Showing Success Screen", "GopayIDKYCActivity")
                            val successView = binding.value.successView
                            val config = successConfig.value
                            val successBinding = successView.binding
                            ViewBinders.setText(successBinding.titleText, config.title, false)
                            ViewBinders.setText(successBinding.descriptionText, config.description, false)
                            // Missing description text gives the countdown an empty label.
                            val countdownText = successConfig.value.description.text ?: ""
                            val onFinish = SuccessFinishAction(this)
                            // Any earlier countdown is cancelled and cleared first, so a repeated
                            // PollSuccess does not leave two timers running and finishing the
                            // activity.
                            successView.successCountDownTimer?.cancel()
                            successView.successCountDownTimer = null
                            val viewBinding = successView.binding
                            successView.successCountDownTimer =
                                SuccessCountDownTimer(viewBinding, countdownText, onFinish, delaySeconds * 1000L)
                            val animationView = viewBinding.animationView
                            // The listener gets both the view binding and the success view.
                            animationView.setListener(SuccessAnimationListener(viewBinding, successView))
                            // The raw resource is read fully into a string and `use` closes the
                            // reader. Backslashes are escaped before quotes and control
                            // characters, so the backslashes added by later replacements are not
                            // doubled again; a quote becomes \" and a newline becomes \n.
                            val animationJson = animationView.resources.openRawResource(2131820557)
                                .bufferedReader()
                                .use { it.readText() }
                            // Escape the animation JSON so it can be embedded in a JavaScript string literal
                            val escapedJson = animationJson.trim()
                                .replace("\\", "\\\\")
                                .replace("\"", "\\\"")
                                .replace("\n", "\\n")
                                .replace("\r", "\\r")
                                .replace("\t", "\\t")
                            // The escaped JSON is passed inside a double-quoted script string;
                            // `${1.0F}` renders as 1.0.
                            animationView.evaluateScript(
                                "window.__DILottie.setAnimationFromJsonString(\"$escapedJson\", false, ${1.0F}, true);"
                            )
                            showScreen(successView, successConfig.value.toolbar, "KYC Success")
                            // The success-screen view is tracked only after the screen is actually
                            // shown.
                            viewModel.value.trackSuccessScreenViewed()
                        }
                        // The status screen and progress are cleared whichever delay branch ran.
                        hideScreen(binding.value.statusView, null, null)
                        hideProgress()
                    } else {
                        // With no positive delay configured, the activity finishes with RESULT_OK
                        // without showing the success screen.
                        finishGoPayIDKYCActivity(resultCode = Activity.RESULT_OK)
                    }
                }

                is GopayIDKYCState.PollError -> {
                    // Like the upload error, this clears `isPolling` and resets status before
                    // navigating, so a later Polling state starts over.
                    isPolling = false
                    KycLogger.log(
                        "Loading Verification Failure Screen for reason: $state.reasonCode",
                        "GopayIDKYCActivity"
                    )
                    viewModel.value.resetStatus()
                    val statusView = binding.value.statusView
                    // The failure view is filled from the status view's verification-failure
                    // config, together with the reason code, outcome code and two actions.
                    statusView.binding.failureView.showVerificationError(
                        statusView.config.verificationFailure,
                        state.reasonCode,
                        state.outcomeCode,
                        VerificationFailurePrimaryAction(this),
                        VerificationFailureSecondaryAction(this)
                    )
                    // The screen is recorded as VERIFICATION_FAILURE before it is made visible.
                    viewModel.value.navigate(KycStatusScreen.VERIFICATION_FAILURE)
                    showScreen(statusView, statusConfig.value.toolbar, "KycStatus")
                    hideProgress()
                }

                is GopayIDKYCState.TooManyAttempts -> {
                    KycLogger.log("Showing Blocked Dialog", "GopayIDKYCActivity")
                    // The too-many-attempts dialog takes the state's details string directly; no
                    // screen is changed.
                    lanmeMexDialogs.showTooManyAttemptsDialog(
                        this,
                        state.details,
                        TooManyAttemptsPrimaryAction(this),
                        TooManyAttemptsDismissAction(this)
                    )
                    hideProgress()
                }

                is GopayIDKYCState.ApiErrorState -> {
                    val errorType = state.errorType
                    val error = state.error
                    KycLogger.log("Handling API Error for $errorType : $error", "GopayIDKYCActivity")
                    val statusView = binding.value.statusView
                    // Only when the status screen is visible are upload and status-polling API
                    // errors shown inline on it. For example, API_STATUS_POLLING while the status
                    // screen shows gives an inline API error, but the same error over the consent
                    // screen gives a dialog.
                    if (statusView.visibility == View.VISIBLE) {
                        when (errorType) {
                            // Upload API failures use the upload-style error screen; the retry
                            // action keeps the error and its type so the matching call can be
                            // repeated.
                            UploadErrorType.API_GET_PRESIGNED_URL, UploadErrorType.API_CONFIRM_UPLOAD -> {
                                isPolling = false
                                viewModel.value.resetStatus()
                                val screen = statusView.showError(
                                    error.isRetryable,
                                    UploadApiRetryAction(this, error, errorType)
                                )
                                viewModel.value.navigate(screen)
                            }

                            // Next-flow and polling failures use the API-error screen instead;
                            // `isRetryable` decides whether a retry is offered.
                            UploadErrorType.API_NEXT_FLOW, UploadErrorType.API_STATUS_POLLING -> {
                                isPolling = false
                                viewModel.value.resetStatus()
                                val screen = statusView.showApiError(
                                    error.isRetryable,
                                    StatusApiRetryAction(this, error, errorType)
                                )
                                viewModel.value.navigate(screen)
                            }

                            else -> {
                                // Other error types still use dialogs, even with the status screen
                                // showing: network errors get the network dialog, and everything
                                // else gets the generic API dialog.
                                if (error is ApiErrorType.NetworkError) {
                                    showNetworkErrorDialog(
                                        errorType,
                                        onDismiss = NetworkErrorDismissAction(this),
                                        onRetry = NetworkErrorRetryAction(this, errorType, error)
                                    )
                                } else {
                                    showApiErrorDialog(
                                        error.isRetryable,
                                        errorType,
                                        ApiErrorDismissAction(this),
                                        ApiErrorRetryAction(this, errorType, error)
                                    )
                                }
                            }
                        }
                    } else if (error is ApiErrorType.NetworkError) {
                        // Off the status screen, every error type is routed to one of the two
                        // dialogs by the same network-or-not test.
                        showNetworkErrorDialog(
                            errorType,
                            onDismiss = NetworkErrorDismissAction(this),
                            onRetry = NetworkErrorRetryAction(this, errorType, error)
                        )
                    } else {
                        showApiErrorDialog(
                            error.isRetryable,
                            errorType,
                            ApiErrorDismissAction(this),
                            ApiErrorRetryAction(this, errorType, error)
                        )
                    }
                    // Progress is cleared after every API error, whether it was shown inline or as
                    // a dialog.
                    hideProgress()
                }

                GopayIDKYCState.Done -> {
                    // Finishes with RESULT_OK straight away, without touching any screen.
                    finishGoPayIDKYCActivity(resultCode = Activity.RESULT_OK)
                }

                else -> {}
            }
        }
    }
}

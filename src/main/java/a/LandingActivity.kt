/*
 * Runs an identity check from a landing screen. The view model posts states on two LiveData
 * streams, both observed in onCreate and passed to doOnNavigation. Each state either starts a
 * child activity for a result, shows the status or CIF screen, or opens a dialog. A launch sets
 * isLaunching, and onActivityResult acts only while that flag is up: on OK it fetches the next
 * flow, otherwise it hands the child's result back and closes. pendingState records which status
 * screen is up, so a new polling state can reuse a running timer or review screen instead of
 * restarting it.
 */
package a

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.iab.digitalidentity.sdk.base.ThemedBaseActivity
import com.iab.digitalidentity.sdk.consent.ConsentDataUiModel
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.landingPage.PelteViaLandingPageState
import com.iab.digitalidentity.sdk.legacy.LegacyDialogs
import com.iab.digitalidentity.sdk.model.DueDiligenceIntentModel
import kotlinx.coroutines.launch
import ui.DueDiligenceActivity
import unnamed.FitSystemWindowsListener
import unnamed.KycLogger
import unnamed.KycCoreSdk
import unnamed.KycLiveData
import unnamed.KycOnNewTaskState
import unnamed.KycSubmissionResult
import unnamed.LandingViewModel
import unnamed.LanmeMexDialogs
import unnamed.R
import unnamed.SdkCore
import unnamed.currentStep
import unnamed.getInstance
import unnamed.showBlocked
import unnamed.showTooManyAttempts
import unnamed.KycResultStatus
import unnamed.StatusScreen

/**
 * Maps one state to one UI action. Launch branches show progress and clear pendingState. Request
 * codes are 2028 form, 2023 challenge, 2026 consent, 2027 confirmation and due diligence, 2024
 * capture consent and 2025 capture. Only 2024 gets its own handling in onActivityResult.
 */
private fun LandingActivity.doOnNavigation(event: PelteViaLandingPageState) {
    when (event) {
        is PelteViaLandingPageState.LaunchKycFlow -> {
            binding.progressView.visibility = View.VISIBLE
            pendingState = null
            // This read is used only for the log; the when below reads the step again.
            val state = kycCoreSdk.getInstance().currentStep()
            KycLogger.log("State: $state", "LandingActivity")
            when (kycCoreSdk.getInstance().currentStep()) {
                // Once a photo is captured, the onboarding config flag is not consulted. The
                // consent state alone decides whether the consent screen (2024) comes before the
                // capture.
                KycOnNewTaskState.KTP_CAPTURED,
                KycOnNewTaskState.SELFIE_CAPTURED -> {
                    if (event.consentData.state != "GIVEN") {
                        openKycIntent(event.consentData)
                    } else {
                        openKycWithoutOnboarding()
                    }
                }
                // Confirmed or uploading documents skip capture. The posted state comes back
                // through the uploadingState observer into the DocumentsUploading branch, which
                // shows the uploading screen and starts the upload.
                KycOnNewTaskState.DOCUMENTS_CONFIRMED,
                KycOnNewTaskState.DOCUMENTS_UPLOADING -> {
                    viewModel.uploadingState.postValue(PelteViaLandingPageState.DocumentsUploading)
                }
                // With consent already given, a failed upload is retried. Otherwise the capture is
                // redone, and the config flag decides whether the consent screen comes first.
                KycOnNewTaskState.DOCUMENTS_UPLOADING_FAILED -> {
                    if (event.consentData.state == "GIVEN") {
                        viewModel.uploadingState.postValue(PelteViaLandingPageState.DocumentsUploading)
                    } else {
                        if (additionalConfigs.isDocCaptureOnboardingDisabled) {
                            openKycWithoutOnboarding()
                        } else {
                            openKycIntent(event.consentData)
                        }
                    }
                }
                else -> {
                    if (additionalConfigs.isDocCaptureOnboardingDisabled) {
                        openKycWithoutOnboarding()
                    } else {
                        openKycIntent(event.consentData)
                    }
                }
            }
        }
        is PelteViaLandingPageState.LaunchSlikFormFlow -> {
            binding.progressView.visibility = View.VISIBLE
            pendingState = null
            val formFlowState = event.flow
            KycLogger.log("Form State Flow: $formFlowState", "LandingActivity")
            isLaunching = true
            // The target is named by a string, so an activity with exactly this class name must be
            // registered in the app, or the start throws ActivityNotFoundException.
            val intent = Intent().setClassName(this@doOnNavigation, "a.SlikFormActivity")
            intent.putExtra("token", tokenValue)
            intent.putExtra("partner", partnerValue)
            intent.putExtra("slik_form_flow", formFlowState)
            startActivityForResult(intent, 2028)
        }
        is PelteViaLandingPageState.LaunchChallengeFlow -> {
            binding.progressView.visibility = View.VISIBLE
            pendingState = null
            isLaunching = true
            val intent = Intent().setClassName(this@doOnNavigation, "peltevia.PelteViaChallengeActivity")
            intent.putExtra("challenge_id", event.challengeId)
            intent.putExtra("partner", partnerValue)
            intent.putExtra("onboarding_partner", onboardingPartnerValue)
            intent.putExtra("token", tokenValue)
            // The challenge counts as on-demand whenever the launch arguments carry sigDetails.
            intent.putExtra("isOnDemandChallenge", viewModel.launchArgs.sigDetails != null)
            intent.putExtra("challenge_correlation_id", correlationValue)
            // The cast selects the Serializable overload of putExtra, so the extra is present but
            // holds null.
            intent.putExtra("peltevia_flow", null as java.io.Serializable?)
            startActivityForResult(intent, 2023)
            // Progress is hidden as soon as the child starts, unlike the capture and form
            // launches, which leave it showing.
            hideProgress(null)
        }
        is PelteViaLandingPageState.LaunchConsentFlow -> {
            binding.progressView.visibility = View.VISIBLE
            pendingState = null
            isLaunching = true
            val intent = Intent(this@doOnNavigation, ConsentActivity::class.java)

            intent.putExtra("token", tokenValue)
            intent.putExtra("partner", partnerValue)
            intent.putExtra("consent_id", event.consentId)
            startActivityForResult(intent, 2026)
            hideProgress(null)
        }
        PelteViaLandingPageState.LaunchConfirmationFlow -> {
            binding.progressView.visibility = View.VISIBLE
            pendingState = null
            isLaunching = true

            val intent = Intent(this@doOnNavigation, IdConfirmationActivity::class.java)
            intent.putExtra("token", tokenValue)
            intent.putExtra("partner", partnerValue)
            startActivityForResult(intent, 2027)
            hideProgress(null)
        }
        PelteViaLandingPageState.LaunchDueDiligenceFlow -> {
            binding.progressView.visibility = View.VISIBLE
            pendingState = null
            isLaunching = true
            val intent = DueDiligenceActivity.createIntent(this, DueDiligenceIntentModel(tokenValue, partnerValue, true))
            // This shares request code 2027 with the confirmation flow; onActivityResult treats
            // both results alike.
            startActivityForResult(intent, 2027)
            hideProgress(null)
        }
        is PelteViaLandingPageState.OnError -> {
            // While the status screen is showing, the error appears inside it. Its retry restores
            // the pendingState captured before showError replaced it, then fetches again.
            if (binding.statusView.visibility == View.VISIBLE) {
                val previousState = pendingState
                pendingState = binding.statusView.showError(event.error.message) {
                    retryAfterError(event, previousState)
                }
            } else {
                // Network errors use the legacy dialog and other errors the AlertDialog below. In
                // both, retry fetches the next flow and dismiss ends the check with FAILURE.
                when (val type = event.error) {
                    is ApiErrorType.NetworkError -> LegacyDialogs
                        .show(this, event.error, retry = {
                            retryFlow()
                        }, dismiss = {
                            dismissError(event.error, type)
                        })
                    else -> showError(type.message, event.error, retry = {
                        reopenAfterError()
                    }, dismiss = {
                        handleError(event.error, type)
                    })
                }
            }
            binding.progressView.visibility = View.GONE
        }
        is PelteViaLandingPageState.Blocked -> {
            // Both buttons end the check with USER_CANCELLED. The action button may first open the
            // server's link.
            lanmeMexDialogs.showBlocked(
                this,
                event.title,
                event.message,
                event.reasonCode,
                retry = {
                    onBlockedAction(event)
                },
                dismiss = {
                    onBlockedDismiss()
                }
            )
            binding.progressView.visibility = View.GONE
        }
        is PelteViaLandingPageState.TooManyAttempts -> {
            // The cooldown is handed to the dialog in seconds. Retry fetches the next flow, and
            // dismiss ends as cancelled.
            lanmeMexDialogs.showTooManyAttempts(
                this,
                event.cooldownTimeInSeconds,
                { tooManyRetry() },
                { tooManyDismiss() }
            )
            binding.progressView.visibility = View.GONE
        }
        PelteViaLandingPageState.StatusUpdated -> {
            finishWithStatus(KycResultStatus.SUCCESS)
        }
        is PelteViaLandingPageState.PollError -> {
            val statusView = binding.statusView
            statusView.binding.failureView.show(
                statusView.config.theme,
                event.reasonTitle,
                event.reasonMessage,
                { onPollRetry() },
                { onPollCancel() }
            )
            // Marking the failure screen means a later Polling state is not mistaken for a running
            // timer or review, so it builds a fresh screen.
            pendingState = StatusScreen.VERIFICATION_FAILURE
            // The status screen is shown alone, with the polling delegate's state used as its
            // visibility value.
            showState(statusView, pollingDelegate.pollState)
            binding.progressView.visibility = View.GONE
        }
        is PelteViaLandingPageState.Polling -> {
            val statusView = binding.statusView
            // When a countdown or review is already up, only its texts change, so a running timer
            // is not restarted.
            if (listOf(StatusScreen.TIMER, StatusScreen.REVIEW)
                .contains(pendingState)
            ) {
                statusView.updateReview(event.waitTitle, event.waitMessage)
            } else {
                // Delay in seconds; a positive value shows the countdown before review
                val timer = event.waitTime.toLongOrNull() ?: 0L
                // For example, waitTime "30" gives a 30000 ms countdown whose end fetches the next
                // flow. "0", a negative value or text that is not a number goes straight to the
                // polling review.
                if (timer > 0L) {
                    statusView.showReviewAndTimer(
                        timer * 1000L,
                        event.waitTitle,
                        event.waitMessage
                    ) { onTimerFinished() }
                    pendingState = StatusScreen.TIMER
                } else {
                    binding.statusView.showReviewAndPoll(event.waitTitle, event.waitMessage) { onReviewUpdated() }
                    pendingState = StatusScreen.REVIEW
                }
            }
            showState(statusView, pollingDelegate.pollState)
            binding.progressView.visibility = View.GONE
        }
        is PelteViaLandingPageState.DocumentsUploading -> {
            val statusView = binding.statusView
            statusView.showUploading()
            pendingState = StatusScreen.UPLOADING
            showState(statusView, pollingDelegate.pollState)
            // The upload runs in viewModelScope, so its lifetime follows the view model rather
            // than this activity.
            viewModel.viewModelScope.launch { viewModel.uploadDocuments() }
            binding.progressView.visibility = View.GONE
        }
        is PelteViaLandingPageState.DocumentsUploaded -> {
            // On success the view model takes over. On failure the uploaded-documents screen is
            // shown, and its retry posts DocumentsUploading again.
            if (event.isSuccessful) {
                KycLogger.log("onSuccess called", "PelteViaLandingViewModel")
                viewModel.onSuccess()
            } else {
                val statusView = binding.statusView
                pendingState = statusView.showDocumentsUploaded(true) { onUploadRetry() }
                showState(statusView, pollingDelegate.pollState)
                binding.progressView.visibility = View.GONE
            }
        }
        is PelteViaLandingPageState.LaunchCifUserConfirm -> {
            pendingState = null
            val view = binding.cifView
            view.content.title.text = event.maskedName
            view.content.subtitle.text = event.maskedNik
            // The listener gets the top and bottom spacers in one list and the icon spacer in
            // another. requestApplyInsets dispatches insets now, so it runs without waiting for
            // the next layout pass.
            ViewCompat.setOnApplyWindowInsetsListener(
                view,
                FitSystemWindowsListener(
                    listOf(
                        view.content.spaceTop,
                        view.content.spaceBottom
                    ),
                    listOf(view.content.spaceIcon)
                )
            )
            ViewCompat.requestApplyInsets(view)
            view.content.newAccountCard.setNewAccount(event.newAccount)
            val accounts = event.activeAccounts // Bind Account View
            val bodyLayout = view.content.container
            // Cards from an earlier confirm state are cleared so that a repeated state does not
            // duplicate them. Then each active account gets one full-width card in the screen's
            // card style.
            bodyLayout.removeAllViews()
            accounts.forEach { account ->
                val context = bodyLayout.context
                val accountView = AccountCardView(context)
                accountView.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                accountView.setCardStyle(view.config.cardStyle)
                accountView.setActiveAccount(account)
                bodyLayout.addView(accountView)
            }
            view.showContent()
            showState(view, cifDelegate.cifState)
            binding.progressView.visibility = View.GONE
        }
        is PelteViaLandingPageState.CifConsentSubmitSuccess -> {
            binding.progressView.visibility = View.GONE
            // Agreeing plays the success animation and ends with SUCCESS only after it finishes;
            // declining ends at once as USER_CANCELLED.
            if (event.consent) {
                binding.cifView.playSuccessAnimation {
                    finishWithStatus(KycResultStatus.SUCCESS)
                }
            } else {
                finishWithStatus(KycResultStatus.USER_CANCELLED)
            }
        }
        else -> {
        }
    }
}

/**
 * The identity check's landing: asks the server for the check's next step and opens its screen
 * (doOnNavigation); a screen answering OK makes it ask again, any other answer ends the check.
 */
class LandingActivity : ThemedBaseActivity() {
    /**
     * Lazy, so the inflater is first used after the activity is attached, when onCreate sets the
     * content view.
     */
    val binding by lazy { LandingBinding.inflate(layoutInflater) }
    val viewModel by lazy { ViewModelProvider(this)[LandingViewModel::class.java] }
    val kycCoreSdk = KycCoreSdk()
    val lanmeMexDialogs = LanmeMexDialogs()
    val additionalConfigs = LandingAdditionalConfigs()
    /**
     * Two separate screen states. pollState sets the status screen's visibility and cifState the
     * CIF screen's, each through showState.
     */
    val pollingDelegate = LandingScreenState()
    val cifDelegate = LandingScreenState()
    /**
     * Which status screen is showing. It is null whenever a child flow or the CIF screen takes
     * over.
     */
    var pendingState: StatusScreen? = null
    /**
     * Raised just before each startActivityForResult. onActivityResult ignores results while it is
     * down.
     */
    var isLaunching = false
    /**
     * Read from the launching intent on every access; a missing extra becomes an empty string.
     */
    val tokenValue: String get() = intent.getStringExtra("token").orEmpty()
    val partnerValue: String get() = intent.getStringExtra("partner").orEmpty()
    val onboardingPartnerValue: String get() = intent.getStringExtra("onboarding_partner").orEmpty()
    val correlationValue: String get() = intent.getStringExtra("correlation_id").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without the SDK set up there is no check to land in.
        if (SdkCore.graph == null) {
            // Ends at once with result code -5, before any observer is attached.
            setResult(-5)
            finish()
            return
        }
        viewModel.token = tokenValue
        // Both streams feed the same dispatcher, so uploading states and landing states are
        // handled the same way.
        viewModel.landingState.observe(this) { doOnNavigation(it) }
        viewModel.uploadingState.observe(this) { doOnNavigation(it) }
        // Only the first creation fetches. After recreation the observers get the streams' latest
        // values again instead.
        if (savedInstanceState == null) retryFlow()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The flag is cleared before acting, so a second result without a new launch is ignored.
        if (!isLaunching) return
        isLaunching = false
        // An approved capture consent (2024) goes straight to the capture. Any other OK asks the
        // server for the next step.
        if (resultCode == RESULT_OK && requestCode == 2024) {
            // The document capture's consent is given: the capture follows.
            openKycWithoutOnboarding()
        } else if (resultCode == RESULT_OK) {
            retryFlow()
        } else {
            // A cancelled or failed child passes its own code and data back to the caller without
            // posting to KycLiveData.
            setResult(resultCode, data)
            finish()
        }
    }

    /** The consent of the document capture, then the capture. */
    fun openKycIntent(consentData: ConsentDataUiModel) {
        // The consent screen gets the server's consent data; its OK answer leads to
        // openKycWithoutOnboarding.
        isLaunching = true
        startActivityForResult(Intent(this, ConsentActivity::class.java).putExtra("partner", partnerValue)
            .putExtra("consent_data", consentData), 2024)
    }

    /** The document capture, its consent given. */
    fun openKycWithoutOnboarding() {
        // The capture's OK answer (2025) falls into the general OK branch and fetches the next
        // flow.
        isLaunching = true
        startActivityForResult(Intent(this, KycUpgradeActivity::class.java).putExtra("partner", partnerValue).putExtra("token", tokenValue), 2025)
    }

    fun hideProgress(unused: Any?) {
        binding.progressView.visibility = View.GONE
    }

    /** Shows [view] (status or CIF screen) alone. */
    fun showState(view: View, visibility: Int) {
        // Both screens are hidden first, then [view] gets the given visibility. For example,
        // DocumentsUploading passes the status view with pollingDelegate.pollState.
        binding.statusView.visibility = View.GONE
        binding.cifView.visibility = View.GONE
        view.visibility = visibility
    }

    fun retryFlow() {
        // Progress stays visible until the next state's branch hides it.
        binding.progressView.visibility = View.VISIBLE
        viewModel.fetchNextFlow()
    }

    fun retryAfterError(event: PelteViaLandingPageState.OnError, previousState: StatusScreen?) {
        // Puts back the status screen that was up before the error, so the next Polling state can
        // update it in place.
        pendingState = previousState
        retryFlow()
    }

    fun reopenAfterError() = retryFlow()

    fun dismissError(error: ApiErrorType, type: ApiErrorType) = finishWithStatus(KycResultStatus.FAILURE)

    fun handleError(error: ApiErrorType, type: ApiErrorType) = finishWithStatus(KycResultStatus.FAILURE)

    fun showError(message: String?, error: ApiErrorType, retry: () -> Unit, dismiss: () -> Unit) {
        // The dialog cannot be cancelled, so the user must choose retry or close. A null message
        // falls back to the default error text.
        AlertDialog.Builder(this).setTitle(getString(R.string.kyc_error_title))
            .setMessage(message ?: getString(R.string.kyc_error_message)).setCancelable(false)
            .setPositiveButton(getString(R.string.kyc_retry)) { _, _ -> retry() }
            .setNegativeButton(getString(R.string.kyc_close)) { _, _ -> dismiss() }.show()
    }

    /** The blocked dialog's button opens the server's link, if any; either way the check ends. */
    fun onBlockedAction(event: PelteViaLandingPageState.Blocked) {
        // With a blank link no browser opens, and the check still ends as cancelled.
        if (event.webLink.isNotBlank()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.webLink)))
        finishWithStatus(KycResultStatus.USER_CANCELLED)
    }

    fun onBlockedDismiss() = finishWithStatus(KycResultStatus.USER_CANCELLED)

    fun tooManyRetry() = retryFlow()

    fun tooManyDismiss() = finishWithStatus(KycResultStatus.USER_CANCELLED)

    fun onPollRetry() = retryFlow()

    fun onPollCancel() = finishWithStatus(KycResultStatus.FAILURE)

    /**
     * Fetches without showing progress, unlike retryFlow, so the status screen stays as it is.
     */
    fun onTimerFinished() = viewModel.fetchNextFlow()

    fun onReviewUpdated() = viewModel.fetchNextFlow()

    /**
     * Posting again goes through the observer back into the DocumentsUploading branch, which
     * restarts the upload.
     */
    fun onUploadRetry() = viewModel.uploadingState.postValue(PelteViaLandingPageState.DocumentsUploading)

    /** Tells the launcher's observers how the check ended and closes. */
    fun finishWithStatus(status: KycResultStatus) {
        // The safe call skips the post when no KycLiveData instance exists; the activity result is
        // still set.
        KycLiveData.instance?.postValue(KycSubmissionResult(status))
        // Only SUCCESS maps to RESULT_OK; FAILURE and USER_CANCELLED both give RESULT_CANCELED.
        setResult(if (status == KycResultStatus.SUCCESS) RESULT_OK else RESULT_CANCELED)
        finish()
    }
}

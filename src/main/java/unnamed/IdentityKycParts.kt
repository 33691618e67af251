/*
 * Drives the GoPay ID check screen: consent, then document capture, image upload and polling of
 * the submission. IdentityKycViewModel moves through these steps by posting GopayIDKYCState values
 * to mutableViewState and records its progress in savedState, which the Parcelable creator reads
 * back field by field. ViewStateObserver forwards each state to IdentityKycStateRenderer, which
 * shows the consent screen, the status view or an error dialog, and finishes the activity on
 * success. DocumentCapture makes PermissionHandler check or request the camera permission.
 * Granting it launches the camera activity, and denying it finishes with a PERMISSION error. The
 * back and status-action callbacks record a cancellation or retry the upload.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import a.KycButton
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.model.KycImageCaptureDataModel
import com.iab.digitalidentity.sdk.core.model.PelteViaFlow
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import com.iab.digitalidentity.sdk.gopayid.GoPayIDKYCViewModelSavedState
import com.iab.digitalidentity.sdk.gopayid.GopayIDKYCState
import com.iab.digitalidentity.sdk.model.GoPayIDKYCIntentModel
import java.io.File
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kyc.IdentityKycActivity

// The parts of the GoPay ID check screen (kyc.IdentityKycActivity).

enum class KycErrorType { API_SUBMIT_CONSENT }

/** The steps the status screen shows. */
enum class KycStatusStep { UPLOADING, VERIFYING, UPLOAD_FAILED, VERIFICATION_FAILED }

/** How the check ended, handed back in the submission result. */
enum class FlowResult { DROPPED, SUCCESS, USER_CANCELLED, LOAD_CONFIG_FAILED }

/**
 * Read back with valueOf on a stored name, so renaming a constant makes an older saved state throw
 * IllegalArgumentException.
 */
enum class SubmissionStatus { NOT_SUBMITTED, WAITING_FOR_CONFIRMATION, IN_PROGRESS, RESPONDED, EXPIRED }

enum class SubmissionResult { VALID, INVALID }

/** Reads the saved state in the order GoPayIDKYCViewModelSavedState writes it. */
class GoPayIDKYCViewModelSavedStateCreator : Parcelable.Creator<GoPayIDKYCViewModelSavedState> {
    /**
     * Reads, in this exact order: four booleans stored as ints (non-zero is true), six required
     * strings, the flow result by name, then two optional enums, each preceded by an int flag
     * where 0 means null. For example, flags 0, then 1 and "VALID", give a null status and
     * SubmissionResult.VALID. A missing required string throws through !!.
     */
    override fun createFromParcel(p: Parcel) = GoPayIDKYCViewModelSavedState(
        p.readInt() != 0, p.readInt() != 0, p.readInt() != 0, p.readInt() != 0,
        p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!,
        FlowResult.valueOf(p.readString()!!),
        if (p.readInt() == 0) null else SubmissionStatus.valueOf(p.readString()!!),
        if (p.readInt() == 0) null else SubmissionResult.valueOf(p.readString()!!))

    override fun newArray(size: Int) = arrayOfNulls<GoPayIDKYCViewModelSavedState>(size)
}

/** The check's steps: consent, then (after the camera) upload and the submission's status. */
class IdentityKycViewModel(private val dependencies: DependencyContainer) : KycViewModel() {
    val dispatchers = ScanDispatchers()
    /**
     * Every step posts here from whatever thread runs it. viewState is the read-only view of this
     * same object.
     */
    val mutableViewState = MutableLiveData<GopayIDKYCState>()
    val viewState: LiveData<GopayIDKYCState> = mutableViewState
    /**
     * Starts with the fourth flag true, six empty strings, DROPPED and no submission status or
     * result. It is changed in place through update and never replaced, so a check left before any
     * step sets another flow result still holds DROPPED.
     */
    val savedState = GoPayIDKYCViewModelSavedState(false, false, false, true, "", "", "", "", "", "", FlowResult.DROPPED, null, null)
    /**
     * Must be set before start or any tracking call. track reads intentModel.partner, and reading
     * a lateinit before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var intentModel: GoPayIDKYCIntentModel
    /**
     * Sent with the consent. It is still empty if nothing sets it first.
     */
    var deviceId = ""

    /** The step the status screen shows. */
    var kycStatus: KycStatusStep? = null
        /**
         * Changed only by resetStatus and updateKycStatus.
         */
        private set

    /**
     * Every event carries Source as the partner, followed by the given pairs. A pair keyed Source
     * would replace it, because later keys win in mapOf.
     */
    private fun track(event: String, vararg properties: Pair<String, Any?>) =
        dependencies.analytics.track(event, mapOf("Source" to intentModel.partner, *properties))

    /** Asks for the consent. */
    fun start() = mutableViewState.postValue(GopayIDKYCState.NonProgressiveConsent(UnifiedKycBackend.consent(intentModel.partner)))

    /**
     * Tracks the consent click with only the Source property.
     */
    fun sendConsentClickedEvent() = track("GP KYC Consent Clicked")

    /** Records the consent; the documents are captured next. */
    fun submitConsent() {
        // Only IOException is caught. The consent id is saved only when the backend call returns.
        try {
            savedState.update(consentId = UnifiedKycBackend.submitConsent(intentModel.partner, deviceId))
        } catch (e: IOException) {
            // A failed consent posts a retryable API error, which the renderer shows as a dialog.
            // No capture state follows.
            mutableViewState.postValue(GopayIDKYCState.ApiErrorState(KycErrorType.API_SUBMIT_CONSENT, true))
            return
        }
        // Reached only after the consent id is saved. The renderer then asks for the camera
        // permission.
        mutableViewState.postValue(GopayIDKYCState.DocumentCapture)
    }

    /** Uploads the KTP and selfie images, then polls the submission. */
    fun uploadImages() {
        // Uploads the paths held in savedState, so ktpPath and selfiePath must already be set when
        // this runs.
        val submissionId = try {
            UnifiedKycBackend.uploadImages(savedState.ktpPath, savedState.selfiePath)
        } catch (e: IOException) {
            // The error carries both paths and savedState is left unchanged. A retry through
            // KycStatusActionCallback therefore reads the same paths again.
            mutableViewState.postValue(GopayIDKYCState.ImagesUploadError(listOf(savedState.ktpPath, savedState.selfiePath)))
            return
        }
        // Saved before polling, because each poll reads the submission id from savedState.
        savedState.update(submissionId = submissionId)
        startPolling(isFirstPoll = true, shouldPoll = true)
    }

    /** Asks for the submission's status until it is answered. */
    fun startPolling(isFirstPoll: Boolean, shouldPoll: Boolean) {
        // Saved before the shouldPoll check, so a call with shouldPoll false still records both
        // flags and then does nothing more.
        savedState.update(isFirstPoll = isFirstPoll, shouldPoll = shouldPoll)
        if (!shouldPoll) return
        // Each poll runs as a new coroutine on the io dispatcher in viewModelScope, so the chain
        // stops when the view model is cleared.
        viewModelScope.launch(dispatchers.io) {
            val (status, result) = UnifiedKycBackend.submissionStatus(savedState.submissionId)
            savedState.update(submissionStatus = status, submissionResult = result)
            // NOT_SUBMITTED and EXPIRED reach the last branch and end polling with a PollError
            // carrying the status name.
            when (status) {
                // A pending answer posts Polling with empty texts, waits 3000 ms and calls
                // startPolling again, which launches a fresh coroutine. For example, IN_PROGRESS,
                // IN_PROGRESS, RESPONDED takes three requests spread over about 6 s.
                SubmissionStatus.WAITING_FOR_CONFIRMATION, SubmissionStatus.IN_PROGRESS -> {
                    mutableViewState.postValue(GopayIDKYCState.Polling("", "", ""))
                    delay(3000)
                    startPolling(isFirstPoll = false, shouldPoll = true)
                }
                // Only a valid answer ends the check well.
                SubmissionStatus.RESPONDED -> if (result == SubmissionResult.VALID) {
                    // This is the only place that sets SUCCESS. savedState is updated before
                    // PollSuccess is posted.
                    savedState.update(flowResult = FlowResult.SUCCESS)
                    mutableViewState.postValue(GopayIDKYCState.PollSuccess)
                } else mutableViewState.postValue(GopayIDKYCState.PollError(status.name, "", ""))
                else -> mutableViewState.postValue(GopayIDKYCState.PollError(status.name, "", ""))
            }
        }
    }

    /**
     * Both link trackers take a screen and a link type. The link actions below pass the activity's
     * privacyLinkLabel as the screen for terms and privacy alike.
     */
    fun trackTermsLinkClicked(screen: String, type: String) = track("GP KYC Terms Clicked", "Screen" to screen, "Type" to type)

    fun trackPrivacyLinkClicked(screen: String, type: String) = track("GP KYC Privacy Policy Clicked", "Screen" to screen, "Type" to type)

    fun trackLegalInfoShown(page: String) = track("GP KYC Legal Info Shown", "Page" to page)

    /**
     * Also tracks the camera permission prompt through PermissionStateCallback.
     */
    fun trackScreenShown(screen: String) = track("GP KYC Screen Shown", "Screen" to screen)

    /**
     * showStatus calls this and then updateKycStatus, so the field ends up holding only the new
     * step.
     */
    fun resetStatus() {
        kycStatus = null
    }

    fun updateKycStatus(step: KycStatusStep) {
        kycStatus = step
    }
}

class StatusBarStyle(val lightStatusBar: Boolean)

/** A screen's look: its status bar. */
class KycScreenStyle(val statusBarStyle: StatusBarStyle)

object WindowStyler {
    @JvmStatic
    fun applyBackgroundColor(window: Window, color: Int) = window.setBackgroundDrawable(ColorDrawable(color))

    @JvmStatic
    fun applyStatusBarStyle(window: Window, style: StatusBarStyle) {
        // A light status bar appearance means dark status bar icons. The insets controller is
        // taken for the window's decor view.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = style.lightStatusBar
    }
}

/**
 * The permission, error and status screen initializers all return the same style with a light
 * status bar.
 */
class PermissionScreenConfigInitializer(private val activity: Activity) : () -> KycScreenStyle {
    override fun invoke() = KycScreenStyle(StatusBarStyle(true))
}

class ErrorScreenConfigInitializer(private val activity: Activity) : () -> KycScreenStyle {
    override fun invoke() = KycScreenStyle(StatusBarStyle(true))
}

class KycStatusScreenConfigInitializer(private val activity: Activity) : () -> KycScreenStyle {
    override fun invoke() = KycScreenStyle(StatusBarStyle(true))
}

/** The labels of a legal page's two links (wallet, identity provider) and its title. */
class LegalLinkLabels(val walletLinkLabel: String, val identityLinkLabel: String, val title: String)

class LegalInfoScreenConfig(val statusBarStyle: StatusBarStyle, val terms: LegalLinkLabels, val privacy: LegalLinkLabels)

class LegalInfoScreenConfigInitializer(private val activity: Activity) : () -> LegalInfoScreenConfig {
    /**
     * Reads six strings. For terms and then privacy, it reads the wallet label, the identity label
     * and the title, in LegalLinkLabels' parameter order.
     */
    override fun invoke() = LegalInfoScreenConfig(StatusBarStyle(true),
        LegalLinkLabels(activity.getString(R.string.identity_kyc_wallet_terms), activity.getString(R.string.identity_kyc_identity_terms),
            activity.getString(R.string.identity_kyc_terms_title)),
        LegalLinkLabels(activity.getString(R.string.identity_kyc_wallet_privacy), activity.getString(R.string.identity_kyc_identity_privacy),
            activity.getString(R.string.identity_kyc_privacy_title)))
}

class LegalInfoStrings(val legalInfo: Pages) {
    class Pages(val terms: Page, val privacy: Page)
    class Page(val toolbarTitle: String)
}

class LegalInfoStringsInitializer(private val activity: Activity) : () -> LegalInfoStrings {
    /**
     * The terms and privacy toolbar titles come from the two link strings.
     */
    override fun invoke() = LegalInfoStrings(LegalInfoStrings.Pages(
        LegalInfoStrings.Page(activity.getString(R.string.identity_kyc_terms_link)),
        LegalInfoStrings.Page(activity.getString(R.string.identity_kyc_privacy_link))))
}

/** Set while the camera screen is open. */
class CameraLauncherState

/**
 * Each lookup uses !!, so a layout missing any id fails when the binding is built. legalInfoView
 * and kycStatusView must be the custom classes below, or the typed lookup throws
 * ClassCastException.
 */
class IdentityKycBinding(val root: View) {
    val consentView: ConstraintLayout = root.findViewById<ConstraintLayout>(R.id.identity_kyc_consent)!!
    val termsLink: TextView = root.findViewById<TextView>(R.id.identity_kyc_terms_link)!!
    val privacyLink: TextView = root.findViewById<TextView>(R.id.identity_kyc_privacy_link)!!
    val consentButton: KycButton = root.findViewById<KycButton>(R.id.identity_kyc_consent_button)!!
    val legalInfoView: LegalInfoView = root.findViewById<LegalInfoView>(R.id.identity_kyc_legal_info)!!
    val kycStatusView: KycStatusView = root.findViewById<KycStatusView>(R.id.identity_kyc_status)!!
    val progressOverlay: View = root.findViewById<View>(R.id.identity_kyc_progress)!!
}

class IdentityKycBindingInitializer(private val activity: Activity) : () -> IdentityKycBinding {
    /**
     * Inflated with no parent, like the confirmation screen's binding.
     */
    override fun invoke() = IdentityKycBinding(LayoutInflater.from(activity).inflate(R.layout.activity_identity_kyc, null))
}

/** A legal page: the wallet's and the identity provider's document links. */
class LegalInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Sets the toolbar title and wires the close button to onClose.
     */
    fun bind(config: LegalInfoScreenConfig, toolbarTitle: String, onClose: () -> Unit) {
        findViewById<TextView>(R.id.legal_info_toolbar_title)!!.text = toolbarTitle
        findViewById<View>(R.id.legal_info_close)!!.setOnClickListener { onClose() }
    }

    /**
     * Rebuilds the list on every call. Old rows are removed, then one plain TextView per pair is
     * added in list order, and each row passes its own url, possibly null, to onLink.
     */
    fun setLinks(links: List<Pair<String, UnifiedKycResponse.ConsentUrl?>>, title: String, onLink: (UnifiedKycResponse.ConsentUrl?) -> Unit) {
        findViewById<TextView>(R.id.legal_info_title)!!.text = title
        val list = findViewById<LinearLayout>(R.id.legal_info_links)!!
        list.removeAllViews()
        links.forEach { (label, url) -> list.addView(TextView(context).apply { text = label; setOnClickListener { onLink(url) } }) }
    }
}

/** The upload and verification status; its action retries a failed upload or closes the check. */
class KycStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * The step last passed to show. The action click reads it at click time.
     */
    private var step: KycStatusStep? = null
    /**
     * Set by bind. It decides whether show displays the step name line.
     */
    private var showSteps = false

    /**
     * Must run before show for showSteps to take effect. The action listener reports whatever step
     * is current when clicked, not the step at bind time.
     */
    fun bind(config: KycScreenStyle, onBack: () -> Unit, showSteps: Boolean, onAction: (KycStatusStep?) -> Unit) {
        this.showSteps = showSteps
        findViewById<View>(R.id.kyc_status_back)!!.setOnClickListener { onBack() }
        findViewById<View>(R.id.kyc_status_action)!!.setOnClickListener { onAction(step) }
    }

    /**
     * Clears both texts and hides the step line and the action button.
     */
    fun reset() = show(null, "", "")

    /** Shows [step]; empty texts take the step's own. The step line shows only with the status feature on. */
    fun show(step: KycStatusStep?, title: String, message: String) {
        this.step = step
        // null maps to resource id 0, which the next lines treat as no text.
        val (stepTitle, stepMessage) = when (step) {
            KycStatusStep.UPLOADING -> R.string.identity_kyc_uploading to R.string.identity_kyc_uploading_message
            KycStatusStep.VERIFYING -> R.string.identity_kyc_verifying to R.string.identity_kyc_verifying_message
            KycStatusStep.UPLOAD_FAILED -> R.string.identity_kyc_upload_failed to R.string.identity_kyc_upload_failed_message
            KycStatusStep.VERIFICATION_FAILED -> R.string.identity_kyc_verification_failed to R.string.identity_kyc_verification_failed_message
            null -> 0 to 0
        }
        // A non-empty argument wins over the step's string. For example, Polling with title
        // "Checking" shows "Checking", while an empty title shows identity_kyc_verifying.
        findViewById<TextView>(R.id.kyc_status_title)!!.text = title.ifEmpty { if (stepTitle == 0) "" else context.getString(stepTitle) }
        findViewById<TextView>(R.id.kyc_status_message)!!.text = message.ifEmpty { if (stepMessage == 0) "" else context.getString(stepMessage) }
        findViewById<TextView>(R.id.kyc_status_step)!!.visibility = if (showSteps && step != null) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.kyc_status_step)!!.text = step?.name ?: ""
        val action = findViewById<TextView>(R.id.kyc_status_action)!!
        // The action shows only for the two failed steps. It reads retry for UPLOAD_FAILED and
        // close otherwise, matching KycStatusActionCallback, which retries only that step.
        action.visibility = if (step == KycStatusStep.UPLOAD_FAILED || step == KycStatusStep.VERIFICATION_FAILED) View.VISIBLE else View.GONE
        action.setText(if (step == KycStatusStep.UPLOAD_FAILED) R.string.identity_kyc_retry else R.string.identity_kyc_close)
    }
}

/**
 * Passes every value the LiveData delivers to the renderer unchanged.
 */
class ViewStateObserver(private val render: (GopayIDKYCState?) -> Unit) : Observer<GopayIDKYCState> {
    override fun onChanged(value: GopayIDKYCState) = render(value)
}

private fun IdentityKycActivity.model() = viewModel.value

/** Shows a state of the check. */
class IdentityKycStateRenderer(private val activity: IdentityKycActivity) : (GopayIDKYCState?) -> Unit {
    /**
     * null and any state not listed are ignored.
     */
    override fun invoke(state: GopayIDKYCState?) {
        when (state) {
            is GopayIDKYCState.ProgressiveConsent -> showConsent(state.progressiveConsentData)
            is GopayIDKYCState.NonProgressiveConsent -> showConsent(state.consentData)
            // The camera opens once its permission is held; the progress stays until it answers.
            GopayIDKYCState.DocumentCapture -> activity.permissionHandler.requestPermission(1001)
            // Unlike showStatus, this path neither resets nor sets the view model's kycStatus. It
            // shows the status screen through the activity, with the UPLOADING step and the step's
            // own texts.
            GopayIDKYCState.ImagesUploading -> {
                IdentityKycActivity.showKycStatus(activity)
                activity.binding.kycStatusView.show(KycStatusStep.UPLOADING, "", "")
                done()
            }
            is GopayIDKYCState.ImagesUploadError -> showStatus(KycStatusStep.UPLOAD_FAILED, "", "")
            is GopayIDKYCState.Polling -> showStatus(KycStatusStep.VERIFYING, state.title, state.message)
            is GopayIDKYCState.PollError -> showStatus(KycStatusStep.VERIFICATION_FAILED, state.title, state.message)
            // Both success states finish with RESULT_OK, whatever flow result savedState holds.
            GopayIDKYCState.PollSuccess, GopayIDKYCState.Done -> activity.finishWithResult(Activity.RESULT_OK)
            is GopayIDKYCState.ApiErrorState -> {
                // The first dismissal callback passes the error's own retry flag and the second
                // passes false. The progress overlay is hidden right after the dialog is shown.
                activity.lanmeMexDialogs.show(activity,
                    { activity.onErrorDialogDismissed(state.errorType, state.isRetryable, null) },
                    { activity.onErrorDialogDismissed(state.errorType, false, null) }, {})
                IdentityKycActivity.hideProgress(activity)
            }
            else -> {}
        }
    }

    /**
     * Rewires the links and the button to the new consent data on each call, so later clicks use
     * the latest data. It then shows the consent screen with the permission screen's status bar
     * and hides the status view and the progress.
     */
    private fun showConsent(data: UnifiedKycResponse.ConsentData) {
        val binding = activity.binding
        activity.isConsentScreenVisible = true
        binding.termsLink.setOnClickListener { IdentityKycActivity.showTermsAndConditions(activity, data, false) }
        binding.privacyLink.setOnClickListener { IdentityKycActivity.showPrivacyPolicy(activity, data, false) }
        binding.consentButton.setOnClickListener { IdentityKycActivity.onConsentGiven(activity) }
        binding.consentButton.setCTAState(true)
        activity.showScreen(binding.consentView, activity.permissionScreenConfig.statusBarStyle, "Consent")
        activity.hideScreen(binding.kycStatusView, null, null)
        IdentityKycActivity.hideProgress(activity)
    }

    /**
     * Clears the model's step and the view, stores the new step, then shows it. The status screen
     * is shown under the KycStatus name, and the consent screen and progress are hidden.
     */
    private fun showStatus(step: KycStatusStep, title: String, message: String) {
        activity.isConsentScreenVisible = false
        activity.model().resetStatus()
        activity.binding.kycStatusView.reset()
        activity.model().updateKycStatus(step)
        activity.binding.kycStatusView.show(step, title, message)
        activity.showScreen(activity.binding.kycStatusView, activity.kycStatusScreenConfig.statusBarStyle, "KycStatus")
        done()
    }

    /**
     * Hides the consent screen and the progress overlay after a status screen is shown.
     */
    private fun done() {
        activity.hideScreen(activity.binding.consentView, null, null)
        IdentityKycActivity.hideProgress(activity)
    }
}

/** Back closes the legal page when it shows, else ends the check cancelled by the user. */
class KycBackPressedCallback(private val activity: IdentityKycActivity) : OnBackPressedCallback(true) {
    /**
     * The legal page takes back first. While it is visible, back only hides it and restores the
     * consent screen, and the check goes on.
     */
    override fun handleOnBackPressed() {
        val legalInfo = activity.binding.legalInfoView
        if (legalInfo.visibility == View.VISIBLE) {
            activity.hideScreen(legalInfo, activity.permissionScreenConfig.statusBarStyle, "Consent")
            return
        }
        // USER_CANCELLED is saved before finishing with RESULT_CANCELED and no data.
        activity.model().savedState.update(flowResult = FlowResult.USER_CANCELLED)
        activity.finishWithResult(Activity.RESULT_CANCELED, null)
    }
}

/**
 * Routes a view's back button through the dispatcher, so registered callbacks such as
 * KycBackPressedCallback run.
 */
class BackPressForwarder(private val dispatcher: OnBackPressedDispatcher) : () -> Unit {
    override fun invoke() = dispatcher.onBackPressed()
}

/** The status screen's action: a failed upload is sent again, a failed verification ends the check. */
class KycStatusActionCallback(private val activity: IdentityKycActivity) : (KycStatusStep?) -> Unit {
    override fun invoke(step: KycStatusStep?) {
        // Any step other than UPLOAD_FAILED, null included, cancels the check. UPLOAD_FAILED posts
        // ImagesUploading at once and runs uploadImages again on the io dispatcher.
        if (step != KycStatusStep.UPLOAD_FAILED) {
            activity.finishWithResult(Activity.RESULT_CANCELED, null)
            return
        }
        val model = activity.model()
        model.mutableViewState.postValue(GopayIDKYCState.ImagesUploading)
        model.viewModelScope.launch(model.dispatchers.io) { model.uploadImages() }
    }
}

/**
 * Both close actions hide the given page and restore the consent screen's status bar under the
 * Consent name.
 */
class TermsCloseAction(private val activity: IdentityKycActivity, private val view: View) : () -> Unit {
    override fun invoke() = activity.hideScreen(view, activity.permissionScreenConfig.statusBarStyle, "Consent")
}

class PrivacyPolicyCloseAction(private val activity: IdentityKycActivity, private val view: View) : () -> Unit {
    override fun invoke() = activity.hideScreen(view, activity.permissionScreenConfig.statusBarStyle, "Consent")
}

/** A link of the terms page opens its document. */
class TermsLinkAction(private val activity: IdentityKycActivity) : (UnifiedKycResponse.ConsentUrl?) -> Unit {
    /**
     * A null url is tracked with an empty type and opened as an empty link with an empty title.
     */
    override fun invoke(url: UnifiedKycResponse.ConsentUrl?) {
        activity.model().trackTermsLinkClicked(activity.privacyLinkLabel, url?.type ?: "")
        activity.openLink(url?.url ?: "", url?.title ?: "")
    }
}

class PrivacyPolicyLinkAction(private val activity: IdentityKycActivity) : (UnifiedKycResponse.ConsentUrl?) -> Unit {
    override fun invoke(url: UnifiedKycResponse.ConsentUrl?) {
        activity.model().trackPrivacyLinkClicked(activity.privacyLinkLabel, url?.type ?: "")
        activity.openLink(url?.url ?: "", url?.title ?: "")
    }
}

/** Retry after a camera error: the camera opens again. */
class CameraErrorRetryAction(private val activity: IdentityKycActivity) : () -> Unit {
    /**
     * Posting DocumentCapture makes the renderer request the permission again, which opens the
     * camera at once if it is already granted.
     */
    override fun invoke() = activity.model().mutableViewState.postValue(GopayIDKYCState.DocumentCapture)
}

class CameraErrorCancelAction(private val activity: IdentityKycActivity) : () -> Unit {
    override fun invoke() = activity.finishWithResult(Activity.RESULT_CANCELED, null)
}

/** A camera that can't be used ends the check with the camera's data. */
class CameraErrorDismissAction(private val activity: IdentityKycActivity, private val data: Intent?) : () -> Unit {
    /**
     * Passes the camera's result data on unchanged, which may be null.
     */
    override fun invoke() = activity.finishWithResult(Activity.RESULT_CANCELED, data)
}

/** Asks for the camera permission; the callbacks get the request's code. */
class PermissionHandler(private val activity: ComponentActivity) {
    /**
     * -1 means no request is pending. The field holds the request code between launching the
     * prompt and getting its result.
     */
    var permissionCode = -1
    private var onRequested: (Int) -> Unit = {}
    private var onGranted: (Int) -> Unit = {}
    private var onDenied: (Int) -> Unit = {}

    /**
     * Registered at construction, so the handler must be created before the activity reaches
     * STARTED, as registerForActivityResult requires. The code is read and reset to -1 before the
     * callback runs, so a callback that requests again starts from -1.
     */
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val code = permissionCode
        permissionCode = -1
        if (granted) onGranted(code) else onDenied(code)
    }

    /**
     * Replaces all three callbacks. savedCode goes into permissionCode only when restoring, so a
     * result arriving after recreation still reports the original code, for example 1001.
     */
    fun setup(dialogs: LanmeMexDialogs, savedCode: Int?, isRestoring: Boolean, onRequested: (Int) -> Unit,
              onGranted: (Int) -> Unit, onDenied: (Int) -> Unit) {
        this.onRequested = onRequested
        this.onGranted = onGranted
        this.onDenied = onDenied
        if (isRestoring && savedCode != null) permissionCode = savedCode
    }

    fun requestPermission(code: Int) {
        // An already granted permission skips onRequested and the system prompt, and leaves
        // permissionCode as it was.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onGranted(code)
            return
        }
        permissionCode = code
        onRequested(code)
        // onRequested runs before the system prompt is launched.
        launcher.launch(Manifest.permission.CAMERA)
    }
}

/**
 * Ignores the code and tracks every request as the Camera Permission screen.
 */
class PermissionStateCallback(private val model: IdentityKycViewModel) : (Int) -> Unit {
    override fun invoke(code: Int) = model.trackScreenShown("Camera Permission")
}

/** With the camera permission, the camera screen opens for the KTP and the selfie. */
class IdentityKycPermissionGrantedCallback(private val activity: IdentityKycActivity) : (Int) -> Unit {
    /**
     * Starts the camera activity by class name with request code 1001. Images go under
     * filesDir/gopay_id_kyc_images, with the partner and onboarding partner from the intent model
     * and KTP as the document type.
     */
    override fun invoke(code: Int) {
        KycLogger.log("$code Permission Accepted", "GopayIDKYCActivity")
        val model = activity.kycIntentModel
        activity.cameraLauncher.launch(Intent().setClassName(activity, "kyc.ZeroClickCameraActivity")
            .putExtra("request_code", 1001)
            .putExtra("image_capture_data", KycImageCaptureDataModel(model.partner, File(activity.filesDir, "gopay_id_kyc_images").path,
                0, false, KycDocumentType.KTP, model.onboardingPartner, PelteViaFlow.GOPAY_ID_KYC)))
    }
}

/** Without the camera permission the check ends with a PERMISSION error carrying the request's code. */
class IdentityKycPermissionDeniedCallback(private val activity: IdentityKycActivity) : (Int) -> Unit {
    /**
     * The request code goes into the extra data as text, so 1001 becomes "1001", with the message
     * Permission Denied.
     */
    override fun invoke(code: Int) {
        KycLogger.log("$code Permission Denied", "GopayIDKYCActivity")
        activity.finishWithResult(Activity.RESULT_CANCELED, Intent().putExtra("extra_flow_data",
            DigitalIdentityExtraData(FingerprintDialogDismissReason.PERMISSION, code.toString(), "Permission Denied")))
    }
}

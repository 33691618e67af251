/*
 * Runs a KYC screen flow. It reads a request model from the launching intent, sets up permission
 * handling, and renders the view model's view state. It also starts camera and identity-scan
 * activities and turns their results into image uploads, a flow restart, or a finished activity
 * result. The companion's static helpers take the activity as an argument and work on its binding
 * and view model. The view model's savedState holds image paths, consent and submission fields, is
 * written to and read back from the instance bundle, and is read again by finishWithResult to
 * build the returned result. Because kycIntentModel is lateinit and assigned only in onCreate,
 * anything that calls finishWithResult depends on onCreate having stored it first.
 */
package kyc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.iab.digitalidentity.sdk.R
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityGoPayIDKYCSubmissionResult
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import com.iab.digitalidentity.sdk.gopayid.GoPayIDKYCViewModelSavedState
import com.iab.digitalidentity.sdk.gopayid.GopayIDKYCState
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import com.iab.digitalidentity.sdk.model.GoPayIDKYCIntentModel
import kotlinx.coroutines.launch
import unnamed.BackPressForwarder
import unnamed.IdentityKycBindingInitializer as BindingInitializer
import unnamed.CameraErrorCancelAction
import unnamed.CameraErrorDismissAction
import unnamed.CameraErrorRetryAction
import unnamed.CameraLauncherState
import unnamed.DeviceInfo
import unnamed.ErrorScreenConfigInitializer
import unnamed.IdentityKycViewModel
import unnamed.KycBackPressedCallback
import unnamed.KycInjector
import unnamed.KycFeature
import unnamed.KycErrorType
import unnamed.KycLogger
import unnamed.KycStatusActionCallback
import unnamed.KycStatusScreenConfigInitializer
import unnamed.KycStatusStep
import unnamed.LegalInfoScreenConfigInitializer
import unnamed.LegalInfoStringsInitializer
import unnamed.ParcelableReader
import unnamed.IdentityKycPermissionDeniedCallback as PermissionDeniedCallback
import unnamed.IdentityKycPermissionGrantedCallback as PermissionGrantedCallback
import unnamed.PermissionHandler
import unnamed.PermissionScreenConfigInitializer
import unnamed.PermissionStateCallback
import unnamed.PrivacyPolicyCloseAction
import unnamed.PrivacyPolicyLinkAction
import unnamed.StatusBarStyle
import unnamed.TermsCloseAction
import unnamed.TermsLinkAction
import unnamed.ThemeManager
import unnamed.ViewStateObserver
import unnamed.IdentityKycStateRenderer as ViewStateRenderer
import unnamed.WindowStyler
import ui.WebViewActivity

/**
 * Hosts every step's view in one layout and switches between them with showScreen and hideScreen.
 * The view model class given to the base class is reached through viewModel.value, which is cast
 * back to IdentityKycViewModel at each use.
 */
class IdentityKycActivity : KycBaseActivity<IdentityKycViewModel>(IdentityKycViewModel::class.java) {

    lateinit var cameraResultLauncherState: CameraLauncherState
    /**
     * Set to true by openLink just before the web page starts and cleared in onResume, so it stays
     * true only while a link page is in front.
     */
    var isNavigating = false
    /**
     * showKycStatus sets this to false when the status screen replaces the consent step.
     */
    var isConsentScreenVisible = false
    /**
     * Assigned in onCreate from the "gopay_id_kyc_data" intent extra, and handed to the view model
     * as intentModel. finishWithResult reads its correlationId.
     */
    lateinit var kycIntentModel: GoPayIDKYCIntentModel
    /**
     * Holds the label of the screen most recently passed to showScreen, or the non-null label
     * passed to hideScreen. The tracking calls send it as the current screen name; for example, it
     * is "Legal Info T&C" right after the terms list is shown.
     */
    var privacyLinkLabel: String = ""

    /**
     * Each lazy value is built on first access from an initializer that holds this activity.
     * createContentView reads binding.root.
     */
    val binding by lazy(BindingInitializer(this))
    val permissionScreenConfig by lazy(PermissionScreenConfigInitializer(this))
    val legalInfoStrings by lazy(LegalInfoStringsInitializer(this))
    private val legalInfoScreenConfig by lazy(LegalInfoScreenConfigInitializer(this))
    val kycStatusScreenConfig by lazy(KycStatusScreenConfigInitializer(this))
    val errorScreenConfig by lazy(ErrorScreenConfigInitializer(this))
    /**
     * Created when the activity is constructed. It is configured in onCreate only after the intent
     * model has been read, together with the permission code restored from the bundle.
     */
    val permissionHandler: PermissionHandler = PermissionHandler(this)

    /**
     * Registered in field initializers because registerForActivityResult must be called before the
     * activity reaches STARTED. The callback forwards to the companion handler with this activity.
     */
    val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onCameraResult(this, it) }
    val identityScanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onIdentityScanResult(this, it) }

    companion object {
        /**
         * Disables the consent button and shows the progress overlay before any network work
         * starts. It then launches two separate IO coroutines, one for the tracking event and one
         * for the consent submission. Because they are separate, the event and the submission may
         * finish in either order. Both run in viewModelScope, so they are cancelled when the view
         * model is cleared.
         */
        @JvmStatic
        fun onConsentGiven(activity: IdentityKycActivity) {
            KycLogger.log("Consent Given by User", "GopayIDKYCActivity")
            activity.binding.consentButton.setCTAState(false)
            activity.binding.progressOverlay.visibility =
                View.VISIBLE

            val kycViewModel = activity.viewModel.value as IdentityKycViewModel

            KycLogger.log("trackConsentClicked event.", "GoPayIDKYCViewModel")
            kycViewModel.viewModelScope.launch(kycViewModel.dispatchers.io) {
                kycViewModel.sendConsentClickedEvent()
            }

            val submitViewModel = activity.viewModel.value as IdentityKycViewModel
            submitViewModel.viewModelScope.launch(submitViewModel.dispatchers.io) {
                submitViewModel.submitConsent()
            }
        }


        /**
         * Turns the identity scan result into the next step. RESULT_OK restarts the view model
         * flow with start(). Result code -6 is passed back to this activity's caller unchanged,
         * together with the scan's data. Every other code finishes as RESULT_CANCELED with the
         * same data.
         */
        @JvmStatic
        fun onIdentityScanResult(
            kycActivity: IdentityKycActivity,
            result: ActivityResult
        ) {
            KycLogger.log(
                "Identity Scan Result: ${result.resultCode} ${result.data}",
                "GopayIDKYCActivity"
            )
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    (kycActivity.viewModel.value as IdentityKycViewModel).start()
                }
                -6 -> {
                    kycActivity.finishWithResult(-6, result.data)
                }

                else -> {
                    kycActivity.finishWithResult(Activity.RESULT_CANCELED, result.data)
                }
            }
        }

        /**
         * Hides the overlay shown by onConsentGiven. Nothing here re-enables the consent button.
         */
        @JvmStatic
        fun hideProgress(activity: IdentityKycActivity) {
            activity.binding.progressOverlay.visibility = View.GONE
        }

        /**
         * With goLink true, it tracks the click and opens the identity terms page in the web view.
         * If no entry of that type exists, an empty url and title are passed. With goLink false,
         * it shows the legal info view listing the wallet terms link first and the identity terms
         * link second, and either entry may be null.
         */
        @JvmStatic
        fun showTermsAndConditions(
            kycActivity: IdentityKycActivity,
            data: UnifiedKycResponse.ConsentData,
            goLink: Boolean
        ) {
            // Takes the first URL entry with this type, so any later duplicates of that type are
            // ignored.
            val digiTc = data.urls.firstOrNull { it.type == "DIGI_TERMS_AND_CONDITIONS" }

            if (goLink) {
                val kycViewModel = kycActivity.viewModel.value as IdentityKycViewModel
                kycViewModel.trackTermsLinkClicked(
                    kycActivity.privacyLinkLabel,
                    digiTc?.type ?: ""
                )

                val url = digiTc?.url ?: ""
                val title = digiTc?.title ?: ""
                kycActivity.openLink(url, title)
            } else {
                val walletTc = data.urls.firstOrNull { it.type == "GOPAY_TERMS_AND_CONDITIONS" }
                kycActivity.binding.legalInfoView.apply {
                    bind(
                        kycActivity.legalInfoScreenConfig,
                        kycActivity.legalInfoStrings.legalInfo.terms.toolbarTitle,
                        TermsCloseAction(kycActivity, this)
                    )
                    setLinks(
                        listOf(
                            Pair(
                                kycActivity.legalInfoScreenConfig.terms.walletLinkLabel,
                                walletTc
                            ),
                            Pair(
                                kycActivity.legalInfoScreenConfig.terms.identityLinkLabel,
                                digiTc
                            )
                        ),
                        kycActivity.legalInfoScreenConfig.terms.title,
                        TermsLinkAction(
                            kycActivity
                        )
                    )
                    // showScreen stores "Legal Info T&C" in privacyLinkLabel before the
                    // trackScreenShown call below reads it, so the event reports the screen that
                    // was just shown.
                    kycActivity.showScreen(
                        this,
                        kycActivity.legalInfoScreenConfig.statusBarStyle, "Legal Info T&C"
                    )
                }
                KycLogger.log("Showing Terms & Conditions Screen", "GopayIDKYCActivity")
                (kycActivity.viewModel.value as IdentityKycViewModel).trackLegalInfoShown("T&C")
                (kycActivity.viewModel.value as IdentityKycViewModel).trackScreenShown(kycActivity.privacyLinkLabel)
            }
        }

        /**
         * Maps camera result codes to outcomes. -7 and RESULT_CANCELED finish as cancelled, -6 is
         * passed through unchanged, and RESULT_OK may start an upload. Any other code shows the
         * scan error dialog rather than finishing.
         */
        @JvmStatic
        fun onCameraResult(kycActivity: IdentityKycActivity, result: ActivityResult) {
            KycLogger.log("Camera Result: ${result.resultCode}", "GopayIDKYCActivity")
            when (result.resultCode) {
                -7 -> kycActivity.finishWithResult(Activity.RESULT_CANCELED, result.data)
                -6 -> kycActivity.finishWithResult(-6, result.data)
                Activity.RESULT_OK -> {
                    val data = result.data
                    // The result is accepted only when request_code is 1001. A missing extra reads
                    // as -1, so that case also finishes cancelled.
                    if (data != null && data.getIntExtra("request_code", -1) == 1001) {
                        val ktpImagePath = data.getStringExtra("kyc_verification_ktp_image_path")
                        val selfieImagePath = data.getStringExtra("kyc_verification_selfie_image_path")
                        // Both image paths must be non-blank. If either is null or blank, the
                        // activity finishes cancelled with the returned data.
                        if (!ktpImagePath.isNullOrBlank() && !selfieImagePath.isNullOrBlank()) {
                            val kycViewModel = kycActivity.viewModel.value as IdentityKycViewModel
                            // ImagesUploading is posted and the paths are stored before the upload
                            // starts. A state saved during the upload therefore lets restoreState
                            // restart it with the same paths.
                            kycViewModel.mutableViewState.postValue(GopayIDKYCState.ImagesUploading)
                            kycViewModel.savedState.update(
                                ktpPath = ktpImagePath,
                                selfiePath = selfieImagePath
                            )
                            kycViewModel.viewModelScope.launch(kycViewModel.dispatchers.io) {
                                kycViewModel.uploadImages()
                            }
                            return
                        }
                        kycActivity.finishWithResult(Activity.RESULT_CANCELED, data)
                        return
                    }
                    kycActivity.finishWithResult(Activity.RESULT_CANCELED, data)
                }
                Activity.RESULT_CANCELED -> kycActivity.finishWithResult(Activity.RESULT_CANCELED, result.data)
                else -> {
                    val data = result.data
                    // Reads the flow label from the result's parcelable extra. Missing data, a
                    // missing extra, or a null label all give an empty string, which matches
                    // neither camera error code.
                    val errorCode = data?.let {
                        ParcelableReader.readFromIntent(it, "extra_flow_data", DigitalIdentityExtraData::class.java)
                    }?.label ?: ""
                    // The second argument is true only when the label is "ERROR_CAMERA_IN_USE" or
                    // "CAMERA_CONFIG_ERROR". The dismiss action keeps the result data so it can be
                    // passed on.
                    kycActivity.lanmeMexDialogs.showScanErrorDialog(
                        kycActivity,
                        errorCode == "ERROR_CAMERA_IN_USE" || errorCode == "CAMERA_CONFIG_ERROR",
                        CameraErrorRetryAction(kycActivity),
                        CameraErrorCancelAction(kycActivity),
                        CameraErrorDismissAction(kycActivity, data)
                    )
                }
            }
        }

        /**
         * Resets both the view model status and the status view, then sets the first step to
         * UPLOADING before the view is slid in. The screen therefore never shows progress left
         * over from an earlier run.
         */
        @JvmStatic
        fun showKycStatus(activity: IdentityKycActivity) {
            activity.isConsentScreenVisible = false
            (activity.viewModel.value as IdentityKycViewModel).resetStatus()
            val kycStatusView = activity.binding.kycStatusView
            kycStatusView.reset()
            (activity.viewModel.value as IdentityKycViewModel).updateKycStatus(KycStatusStep.UPLOADING)
            activity.showScreen(
                kycStatusView,
                activity.kycStatusScreenConfig.statusBarStyle,
                "KycStatus"
            )
        }

        /**
         * Mirrors showTermsAndConditions for the privacy policy, using the identity and wallet
         * privacy entries, the privacy labels and the privacy close and link actions.
         */
        @JvmStatic
        fun showPrivacyPolicy(
            kycActivity: IdentityKycActivity,
            data: UnifiedKycResponse.ConsentData,
            goLink: Boolean
        ) {
            val digiPrivacy = data.urls.firstOrNull { it.type == "DIGI_PRIVACY_POLICY" }

            if (goLink) {
                val kycViewModel = kycActivity.viewModel.value as IdentityKycViewModel
                kycViewModel.trackPrivacyLinkClicked(
                    kycActivity.privacyLinkLabel,
                    digiPrivacy?.type ?: ""
                )

                val url = digiPrivacy?.url ?: ""
                val title = digiPrivacy?.title ?: ""
                kycActivity.openLink(url, title)
            } else {
                val walletPrivacy = data.urls.firstOrNull { it.type == "GOPAY_PRIVACY_POLICY" }
                kycActivity.binding.legalInfoView.apply {
                    bind(
                        kycActivity.legalInfoScreenConfig,
                        kycActivity.legalInfoStrings.legalInfo.privacy.toolbarTitle,
                        PrivacyPolicyCloseAction(kycActivity, this)
                    )
                    setLinks(
                        listOf(
                            Pair(
                                kycActivity.legalInfoScreenConfig.privacy.walletLinkLabel,
                                walletPrivacy
                            ),
                            Pair(
                                kycActivity.legalInfoScreenConfig.privacy.identityLinkLabel,
                                digiPrivacy
                            )
                        ),
                        kycActivity.legalInfoScreenConfig.privacy.title,
                        PrivacyPolicyLinkAction(kycActivity)
                    )

                    kycActivity.showScreen(
                        this,
                        kycActivity.legalInfoScreenConfig.statusBarStyle, "Legal Info Privacy Policy"
                    )
                }
                KycLogger.log("Showing Privacy Policy Screen", "GopayIDKYCActivity")
                (kycActivity.viewModel.value as IdentityKycViewModel).trackLegalInfoShown("Privacy Policy")
                (kycActivity.viewModel.value as IdentityKycViewModel).trackScreenShown(kycActivity.privacyLinkLabel)
            }

        }
    }




    /**
     * The base class puts this view in place as the activity content.
     */
    override fun createContentView(): View {
        return binding.root
    }


    /**
     * If KycInjector.dependencies is null, none of the injected fields are assigned here, and the
     * base class's existing values are left as they are.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val component = KycInjector.dependencies
        if (component != null) {
            themeManager = ThemeManager(component.themeConfig)
            kycCoreSdk = component.kycCoreSdkProvider.get()
            lanmeMexDialogs = component.lanmeMexDialogsProvider.get()
            unifiedJagoKycConfigs = component.unifiedKycConfigs
            factory = component.viewModelFactory()
        }
        super.onCreate(savedInstanceState)
        // resolveAttribute with resolveRefs set to true leaves the resolved color value in
        // typedValue.data, which is applied as the window background.
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.iab_digital_identity_sdk_window_background_color, typedValue, true)
        WindowStyler.applyBackgroundColor(
            this.window,
            typedValue.data
        )
        // When isReady() is false, no back callback, intent model, permission setup or observer is
        // set up.
        if (isReady()) {
            onBackPressedDispatcher.addCallback(this, KycBackPressedCallback(this))
            val receivedIntent = ParcelableReader.readFromIntent(
                intent,
                "gopay_id_kyc_data",
                GoPayIDKYCIntentModel::class.java
            )
            // A missing or unreadable intent extra ends the activity at once with
            // RESULT_FIRST_USER and no data.
            if (receivedIntent == null) {
                finishWithResult(Activity.RESULT_FIRST_USER, null)
            } else {
                kycIntentModel = receivedIntent
                // The permission code is null on a first launch and -1 when a restored bundle
                // lacks the key. The boolean tells the handler whether this is a recreation.
                permissionHandler.setup(
                    lanmeMexDialogs,
                    savedInstanceState?.getInt("permission_code", -1),
                    savedInstanceState != null,
                    PermissionStateCallback(viewModel.value),
                    PermissionGrantedCallback(this),
                    PermissionDeniedCallback(this)
                )
                val kycViewModel = viewModel.value as IdentityKycViewModel
                kycViewModel.intentModel = kycIntentModel
                kycViewModel.deviceId = DeviceInfo.drmDeviceId()
                with(binding) {
                    // If the feature toggles are null, the KYC_STATUS feature is treated as
                    // disabled.
                    kycStatusView.bind(
                        kycStatusScreenConfig,
                        BackPressForwarder(onBackPressedDispatcher),
                        sdkConfigLazy.value.featureToggles?.isEnabled(KycFeature.KYC_STATUS) ?: false,
                        KycStatusActionCallback(this@IdentityKycActivity)
                    )
                }

                (viewModel.value as IdentityKycViewModel).viewState.observe(this@IdentityKycActivity, ViewStateObserver(ViewStateRenderer(this@IdentityKycActivity)))

                // Only a first launch calls start(). A recreation rebuilds its state from the
                // bundle, so the flow does not restart from the beginning.
                if (savedInstanceState == null) {
                    (viewModel.value as IdentityKycViewModel).start()
                } else {
                    restoreState(savedInstanceState)
                }
            }
        }
    }

    /**
     * Copies the saved fields one at a time into the view model's existing savedState object. It
     * then resumes based on the saved view state. Screen states are posted again; ImagesUploading
     * restarts the upload; Polling resumes polling. DocumentCapture, Challenge and any other state
     * post nothing.
     */
    private fun restoreState(savedInstanceState: Bundle) {
        val kycViewModel = viewModel.value as IdentityKycViewModel
        val restoredData = ParcelableReader.readFromBundle(
            savedInstanceState,
            "instance_data",
            GoPayIDKYCViewModelSavedState::class.java
        )
        // If the bundle has no saved instance data, the view model keeps its current savedState
        // values.
        if (restoredData != null) {
            val savedState = kycViewModel.savedState
            savedState.isProgressiveConsent = restoredData.isProgressiveConsent
            savedState.isStatusScreenTracked = restoredData.isStatusScreenTracked
            savedState.shouldPoll = restoredData.shouldPoll
            savedState.isFirstPoll = restoredData.isFirstPoll
            savedState.consentId = restoredData.consentId
            savedState.consentType = restoredData.consentType
            savedState.ktpPath = restoredData.ktpPath
            savedState.selfiePath = restoredData.selfiePath
            savedState.submissionIdForConfirm = restoredData.submissionIdForConfirm
            savedState.submissionId = restoredData.submissionId
            savedState.flowResult = restoredData.flowResult
            savedState.submissionStatus = restoredData.submissionStatus
            savedState.submissionResult = restoredData.submissionResult
        }
        val restoredViewState = ParcelableReader.readFromBundle(
            savedInstanceState,
            "view_state",
            GopayIDKYCState::class.java
        ) ?: return
        // These screens are shown again exactly as they were
        if (restoredViewState is GopayIDKYCState.ProgressiveConsent
            || restoredViewState is GopayIDKYCState.NonProgressiveConsent
            || restoredViewState is GopayIDKYCState.Blocked
            || restoredViewState is GopayIDKYCState.TooManyAttempts
            || restoredViewState == GopayIDKYCState.PollSuccess
            || restoredViewState is GopayIDKYCState.ApiErrorState
            || restoredViewState is GopayIDKYCState.ImagesUploadError
            || restoredViewState is GopayIDKYCState.PollError
            || restoredViewState is GopayIDKYCState.Done
        ) {
            kycViewModel.mutableViewState.postValue(restoredViewState)
            return
        }
        // For DocumentCapture and Challenge, nothing is posted or restarted here.
        if (restoredViewState != GopayIDKYCState.DocumentCapture && restoredViewState !is GopayIDKYCState.Challenge) {
            if (restoredViewState == GopayIDKYCState.ImagesUploading) {
                // Restart the interrupted upload with the stored image paths
                val savedState = kycViewModel.savedState
                val ktpImagePath = savedState.ktpPath
                val selfieImagePath = savedState.selfiePath
                kycViewModel.mutableViewState.postValue(GopayIDKYCState.ImagesUploading)
                kycViewModel.savedState.update(
                    ktpPath = ktpImagePath,
                    selfiePath = selfieImagePath
                )
                kycViewModel.viewModelScope.launch(kycViewModel.dispatchers.io) {
                    kycViewModel.uploadImages()
                }
                return
            }
            // Polling resumes with the saved isFirstPoll and shouldPoll flags instead of starting
            // over.
            if (restoredViewState is GopayIDKYCState.Polling) {
                val savedState = kycViewModel.savedState
                kycViewModel.startPolling(savedState.isFirstPoll, savedState.shouldPoll)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from the web view or any other activity clears the flag that openLink set.
        isNavigating = false
    }


    /**
     * Writes the three values restoreState and onCreate read back. The view state may be null when
     * nothing has been emitted yet, and is then stored as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val kycViewModel = viewModel.value as IdentityKycViewModel
        outState.putParcelable("instance_data", kycViewModel.savedState)
        outState.putParcelable("view_state", kycViewModel.viewState.value as Parcelable?)
        outState.putInt("permission_code", permissionHandler.permissionCode)
    }





    /**
     * Marks the activity as navigating before it starts WebViewActivity with the given url and
     * title, which may be empty strings.
     */
    fun openLink(url: String, title: String) {
        isNavigating = true
        KycLogger.log("Opening Terms/Privacy Link: $url - $title", "GopayIDKYCActivity")
        startActivity(WebViewActivity.createIntent(this, url, title))
    }

    /**
     * Only a retryable API_SUBMIT_CONSENT error keeps the activity open, and it re-enables the
     * consent button so the user can submit again. Every other case finishes as RESULT_CANCELED
     * with the given data, including a null errorType and a non-retryable consent error.
     */
    fun onErrorDialogDismissed(
        errorType: KycErrorType?,
        isRetryable: Boolean,
        data: Intent?
    ) {
        KycLogger.log("Error Dialog Dismissed for $errorType", "GopayIDKYCActivity")
        errorType?.let {
            when (errorType) {
                KycErrorType.API_SUBMIT_CONSENT -> {
                    if (isRetryable) {
                        binding.consentButton.setCTAState(true)
                        return
                    }
                }

                else -> {}
            }

        }
        finishWithResult(Activity.RESULT_CANCELED, data)
    }

    /**
     * Attaches a submission result built from the intent model's correlationId and the saved flow
     * and submission fields, with null as the last argument. It uses the given intent, or a new
     * empty one when data is null. The result is then set and the activity finished.
     */
    fun finishWithResult(resultCode: Int = Activity.RESULT_CANCELED, data: Intent? = null) {
        KycLogger.log("Finishing Activity with result: $resultCode", "GopayIDKYCActivity")
        val intent = data ?: Intent()
        val eventData = (viewModel.value as IdentityKycViewModel).savedState

        val result = DigitalIdentityGoPayIDKYCSubmissionResult(
            kycIntentModel.correlationId,
            eventData.flowResult,
            eventData.submissionId,
            eventData.submissionStatus,
            eventData.submissionResult,
            null
        )

        intent.putExtra("gopay_id_kyc_submission_result", result)
        setResult(resultCode, intent)
        finish()
    }


    /**
     * Slides a view in from the end edge and applies the status bar style passed as errorType. The
     * label is stored first, so it changes even when the view has no ViewGroup parent and the
     * method returns early without styling the status bar.
     */
    fun showScreen(
        view: ConstraintLayout,
        errorType: StatusBarStyle,
        digiPrivacyLabel: String
    ) {
        privacyLinkLabel = digiPrivacyLabel
        val parentView = view.parent as? ViewGroup ?: return


        // The view is set to GONE before the delayed transition starts, so the change to VISIBLE
        // is the one that gets animated. A view that is already visible only gets the status bar
        // style.
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.GONE

            TransitionManager.beginDelayedTransition(
                parentView,
                Slide(Gravity.END)
            )
            view.visibility = View.VISIBLE

        }

        WindowStyler.applyStatusBarStyle(
            this.window,
            errorType
        )
    }

    /**
     * Slides a view out toward the end edge if it is not already GONE. A null label keeps the
     * current privacyLinkLabel, and a null style leaves the status bar unchanged.
     */
    fun hideScreen(
        view: View,
        errorType: StatusBarStyle?,
        digiPrivacyLabel: String?
    ) {
        digiPrivacyLabel?.let {
            privacyLinkLabel = it
        }
        val parentView = view.parent as? ViewGroup ?: return


        if (view.visibility != View.GONE) {
            TransitionManager.beginDelayedTransition(
                parentView,
                Slide(Gravity.END)
            )
            view.visibility = View.GONE

        }
        errorType?.let {
            WindowStyler.applyStatusBarStyle(
                this.window,
                it
            )
        }
    }




}

/*
 * Runs an identity verification screen. It reads an IdentityVerificationIntentModel from the
 * launching intent, hands it to the view model, and observes the view model's verification and
 * loading LiveData through handler objects. On a fresh start it begins consent initiation; on
 * recreation it restores the fields written by onSaveInstanceState under the same bundle keys, so
 * both methods must change together. Camera results arrive through cameraLauncher into
 * handleCameraResult, which either switches to the upload UI, returns to onboarding, shows an
 * error dialog or finishes. Most exits go through finishWithResult, which attaches the
 * verification status and session id, posts the intent to FlowResults and finishes.
 */
package a

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResultStatus
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import com.iab.digitalidentity.sdk.model.IdentityVerificationIntentModel

import unnamed.BackHandler
import unnamed.CameraPermissionHelper
import unnamed.TaskLauncher
import unnamed.ErrorDialogCloseAction
import unnamed.ErrorDialogNegativeAction
import unnamed.ErrorDialogPositiveAction
import unnamed.ExtraDataMapper
import unnamed.HomeBindingInitializer
import unnamed.IdentityVerificationBinding
import unnamed.IdentityVerificationViewModel
import unnamed.InitiateConsentBlock
import unnamed.setMenuUiListener
import unnamed.KycInjector
import unnamed.KycCoreSdk
import unnamed.KycLogger
import unnamed.LanmeMexDialogs
import unnamed.LoadingHidden
import unnamed.LoadingShown
import unnamed.LoadingStateHandler
import unnamed.MainBindingInitializer
import unnamed.ParcelableReader
import unnamed.VerificationPermissionDenied
import unnamed.VerificationPermissionGranted
import unnamed.ThemeManager
import unnamed.TrackUploadScreenViewedJob
import unnamed.UploadBindingInitializer
import unnamed.UploadScreenConfig
import unnamed.UploadViewAction
import unnamed.ViewStateHandler
import unnamed.ViewStyler

class IdentityVerificationActivity : KycBaseActivity<IdentityVerificationViewModel>(IdentityVerificationViewModel::class.java) {
    /**
     * Cleared on every onResume; while true, onBackPressed returns at once, without tracking or
     * finishing.
     */
    var resultPending = false

    val homeBinding = lazy(HomeBindingInitializer(this))
    val permissionHelper: CameraPermissionHelper = CameraPermissionHelper(this)
    private val uploadBinding: Lazy<UploadScreenConfig> = lazy(UploadBindingInitializer(this))
    /**
     * Registered as a field initializer because androidx requires registerForActivityResult before
     * the activity reaches STARTED; each result is forwarded to handleCameraResult with this
     * activity.
     */
    val cameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleCameraResult(
            this, result
        )
    }

    /**
     * Stays null until onCreate reads it from the intent; if it is missing there, the activity
     * finishes before any view model setup.
     */
    var verificationData: IdentityVerificationIntentModel? = null

    /**
     * Supplies the root view returned by createContentView, and also holds the home and upload
     * views that the visibility switches act on.
     */
    val mainBinding: Lazy<IdentityVerificationBinding> = lazy(MainBindingInitializer(this))

    /**
     * When set and active, it takes the back press instead of the close tracking and finish below.
     */
    var backHandler: BackHandler? = null

    override fun createContentView(): View = mainBinding.value.root

    override fun onBackPressed() {
        if (resultPending) {
            return
        }

        val backHandler = this.backHandler
        if (backHandler != null && backHandler.isActive()) {
            val backHandler = this.backHandler
            if (backHandler != null) {
                backHandler.handleBack()
            }
            return
        }

        // The tracked label follows the visible screen: "Kyc Home" while homeView is visible,
        // otherwise the upload-in-progress label.
        if (mainBinding.value.homeView.getVisibility() == View.VISIBLE) {
            viewModel.value.trackCloseClicked("Kyc Home")
        } else {
            viewModel.value.trackCloseClicked("Document Upload Inprogress")
        }

        // Mask 3 sets both bits, so the result code becomes 0 and the null data is replaced by an
        // empty Intent before the extras are added.
        finishWithResult(this, 0, null, 3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected fields are assigned before super.onCreate runs; if KycInjector.dependencies is
        // null, they keep whatever values they already hold.
        val packages = KycInjector.dependencies
        if (packages != null) {
            themeManager = ThemeManager(packages.themeConfig)
            kycCoreSdk = packages.kycCoreSdkProvider.get() as KycCoreSdk
            lanmeMexDialogs = packages.lanmeMexDialogsProvider.get() as LanmeMexDialogs
            unifiedJagoKycConfigs = packages.unifiedKycConfigs
            factory = packages.viewModelFactory()
        }
        super.onCreate(savedInstanceState)

        if (!isReady()) return

        verificationData = ParcelableReader.readFromIntent(
            getIntent(),
            "identity_verification_data",
            IdentityVerificationIntentModel::class.java
        )

        if (verificationData == null) {
            // Mask 2 keeps result code 1 but swaps the null data for a fresh Intent, so the caller
            // still gets the status and session id extras.
            finishWithResult(this, 1, null, 2)
            return
        }

        val viewModel = this.viewModel.value
        viewModel.intentModel = verificationData!!

        // On recreation the saved permission code is passed, defaulting to -1 when the key is
        // absent, and the flag is true; on a fresh start the code is null. The denied handler is
        // given for two separate callbacks.
        permissionHelper.setup(
            this.lanmeMexDialogs!!,
            if (savedInstanceState != null) savedInstanceState.getInt(
                "permission_code",
                -1
            ) else null,
            savedInstanceState != null,
            VerificationPermissionGranted(this),
            VerificationPermissionDenied(this),
            VerificationPermissionDenied(this)
        )

        // Both observers are tied to this activity's lifecycle, so they stop when it is destroyed
        // and are attached again after recreation.
        this.viewModel.value.publicVerificationState.observe(
            this,
            Observer(
                ViewStateHandler(
                    this
                )
            ))

        this.viewModel.value.publicLoadingState.observe(
            this,
            Observer(
                LoadingStateHandler(this)
            ))

        // Only a fresh start shows loading and launches InitiateConsentBlock on the repository's
        // IO dispatcher inside viewModelScope; a recreated activity relies on the restored fields
        // instead.
        if (savedInstanceState == null) {
            KycLogger.debug("initiateConsent", "IdentityVerificationViewModel")
            viewModel.loadingState.postValue(LoadingShown)
            TaskLauncher.launch(
                viewModel.viewModelScope,
                viewModel.repository.ioDispatcher,
                block = InitiateConsentBlock(viewModel, null)
            )
        } else {
            KycLogger.debug("restoreInstanceState", "IdentityVerificationViewModel")
            viewModel.consentToken = savedInstanceState.getString("consent_id") ?: ""
            viewModel.kycSessionId = savedInstanceState.getString("submission_id") ?: ""
            viewModel.primaryPresignedUrl = savedInstanceState.getString("ktp_image_path") ?: ""
            viewModel.secondaryPresignedUrl = savedInstanceState.getString("selfie_image_path") ?: ""
            viewModel.consentSubmitted = savedInstanceState.getBoolean("consent_submitted", false)

            // API 33 and above use the typed getSerializable; older versions cast the untyped
            // value, so a missing or mismatched value gives null and the current status is left as
            // it is.
            val status = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getSerializable("result_status", DocumentVerificationResultStatus::class.java)
            } else {
                savedInstanceState.getSerializable("result_status") as? DocumentVerificationResultStatus
            }
            if (status != null) {
                viewModel.verificationStatus = status
            }

            val consentData = ParcelableReader.readFromBundle(
                savedInstanceState,
                "consent_data",
                UnifiedKycResponse.InitiateConsentData::class.java
            )
            if (consentData != null) {
                viewModel.consentData = consentData
            }

            val state = ParcelableReader.readFromBundle(
                savedInstanceState,
                "view_state",
                IdentityVerificationState::class.java
            )
            if (state != null) {
                // An onboarding state is reposted without hiding loading, and the method returns
                // early.
                if (state is IdentityVerificationState.OnboardingState) {
                    viewModel.verificationState.postValue(state)
                    return
                }
                // A saved camera state is not restored
                if (state !is IdentityVerificationState.CameraState) {
                    // Any other restored state, such as an upload state, hides loading before it
                    // is reposted; a null state posts nothing.
                    viewModel.loadingState.postValue(LoadingHidden())
                    viewModel.verificationState.postValue(state)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resultPending = false
    }

    /**
     * Every key written here is read back in onCreate; the view state is stored as a nullable
     * Parcelable.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("permission_code", permissionHelper.permissionCode)

        val viewModel = this.viewModel.value
        outState.putParcelable("view_state", viewModel.verificationState.value as Parcelable?)
        outState.putParcelable("consent_data", viewModel.consentData)
        outState.putString("consent_id", viewModel.consentToken)
        outState.putString("submission_id", viewModel.kycSessionId)
        outState.putString("ktp_image_path", viewModel.primaryPresignedUrl)
        outState.putString("selfie_image_path", viewModel.secondaryPresignedUrl)
        outState.putBoolean("consent_submitted", viewModel.consentSubmitted)
        outState.putSerializable("result_status", viewModel.verificationStatus)
    }

    /**
     * A consent-submit error only enables the submit button again so the user can retry; any other
     * type maps the error into DigitalIdentityExtraData and finishes with mask 1, which forces the
     * result code to 0.
     */
    fun handleErrorDialogClosing(type: setMenuUiListener, error: ApiErrorType?) {
        KycLogger.debug("handleErrorDialogClosing $type", "IdentityVerificationActivity")

        when (type) {
            setMenuUiListener.API_SUBMIT_CONSENT -> {
                mainBinding.value.homeView.binding.submitConsentButton.setEnabled(true)
            }

            else -> {
                val flowData: DigitalIdentityExtraData =
                    ExtraDataMapper.fromApiError(error)
                finishWithResult(this, 0, Intent().putExtra("extra_flow_data", flowData), 1)
            }
        }
    }

    /**
     * Hides the home view, applies the upload window style and binds the upload view to the lazily
     * built config; passing true skips the screen-viewed tracking job.
     */
    fun setUploadUI(restored: Boolean) {
        KycLogger.debug("setUploadUI restored: " + restored, "IdentityVerificationActivity")

        val binding = mainBinding.value
        binding.homeView.setVisibility(View.GONE)
        ViewStyler.applyWindowStyle(
            getWindow(), uploadBinding.value.windowConfig
        )

        // This local name shadows the property, so the lazy config is reached through
        // this.uploadBinding.
        val uploadBinding: UploadDocumentView = binding.uploadView
        uploadBinding.setVisibility(View.VISIBLE)
        uploadBinding.bind(
            this.uploadBinding.value, UploadViewAction(
                this
            )
        )

        if (!restored) {
            val viewModel = this.viewModel.value
            KycLogger.debug("trackUploadScreenViewed event.", "IdentityVerificationViewModel")
            TaskLauncher.launch(
                viewModel.viewModelScope,
                viewModel.repository.ioDispatcher,
                block = TrackUploadScreenViewedJob(viewModel, null)
            )
        }
    }

    companion object {
        @JvmStatic
        fun handleCameraResult(activity: IdentityVerificationActivity, result: ActivityResult?) {
            val viewModel = activity.viewModel.value

            KycLogger.debug("Camera Result: " + result!!.getResultCode(), "IdentityVerificationActivity")

            // CameraState(false) is posted for every result code before the branch runs.
            viewModel.verificationState.postValue(
                IdentityVerificationState.CameraState(false)
            )

            when (result.getResultCode()) {
                -7 -> {
                    finishWithResult(activity, 0, result.getData() ?: Intent(), 1)
                }

                -6 -> {
                    // This branch does not use finishWithResult: it adds the same two extras but
                    // keeps result code -6 and posts nothing to FlowResults.
                    val data =
                        (if (result.getData() != null) result.getData() else Intent())!!

                    data.putExtra(
                        "identity_status",
                        viewModel.verificationStatus
                    )
                    data.putExtra("identity_submission_id", viewModel.kycSessionId)

                    activity.setResult(-6, data)
                    activity.finish()
                }

                Activity.RESULT_OK -> {
                    val data = result.getData()
                    // The upload path needs request_code 1001 and two non-blank paths; for
                    // example, a ktp path "a.jpg" with a selfie path " " fails isBlank and falls
                    // through to finish with result 0.
                    if (data != null && data.getIntExtra(
                            "request_code",
                            -1
                        ) == 1001
                    ) {
                        val ktp = if (data != null) data.getStringExtra(
                            "kyc_verification_ktp_image_path"
                        ) else null
                        val selfie = if (data != null) data.getStringExtra(
                            "kyc_verification_selfie_image_path"
                        ) else null


                        if (ktp != null && !ktp.isBlank() && selfie != null && !selfie.isBlank()) {
                            // The upload UI is set up before UploadState is posted, and the return
                            // skips the finish below.
                            activity.setUploadUI(false)
                            viewModel.verificationState.postValue(
                                IdentityVerificationState.UploadState(
                                    ktp,
                                    selfie
                                )
                            )
                            return
                        }
                    }

                    finishWithResult(activity, 0, data ?: Intent(), 1)
                }

                Activity.RESULT_CANCELED -> {
                    // Without consent data, nothing is posted; with it, onboarding is reposted
                    // with a copy whose consent status is "GIVEN". The button is enabled again in
                    // both cases.
                    val consentData = viewModel.consentData
                    if (consentData != null) {
                        viewModel.verificationState.postValue(
                            IdentityVerificationState.OnboardingState(
                                UnifiedKycResponse.InitiateConsentData.withConsentStatus(consentData, "GIVEN")
                            )
                        )
                    }
                    activity.mainBinding.value.homeView.binding.submitConsentButton.setEnabled(true)
                }

                else -> {
                    // Any other result code shows the error dialog
                    val flowData = result.getData()
                        ?.let {
                            // The label comes from the extra_flow_data parcelable and is empty
                            // when the data or the extra is absent; the dialog flag is true only
                            // for the two camera error labels.
                            ParcelableReader.readFromIntent(
                                it,
                                "extra_flow_data",
                                DigitalIdentityExtraData::class.java
                            )
                        }
                        ?.label
                        ?: ""

                    // The close action also receives the raw result data, so closing the dialog
                    // can use what the camera screen returned.
                    activity.lanmeMexDialogs!!.showScanErrorDialog(
                        activity,
                        flowData == "ERROR_CAMERA_IN_USE" || flowData == "CAMERA_CONFIG_ERROR",
                        ErrorDialogPositiveAction(activity),
                        ErrorDialogNegativeAction(activity),
                        ErrorDialogCloseAction(
                            activity,
                            result.getData()
                        )
                    );
                }
            }
        }

        @JvmStatic
        fun finishWithResult(
            activity: IdentityVerificationActivity,
            result: Int,
            finalData: Intent?,
            mask: Int
        ) {
            var finalData = finalData
            // Bit 1 resets the result code to 0, bit 2 replaces the data with an empty intent
            val result = if (mask and 1 != 0) 0 else result
            finalData = if (mask and 2 != 0) Intent() else finalData
            val viewModel = activity.viewModel.value
            // When bit 2 is clear the caller's data is used as given, so it must not be null here.
            finalData!!.putExtra(
                "identity_status",
                viewModel.verificationStatus
            )
            finalData.putExtra("identity_submission_id", viewModel.kycSessionId)
            // The intent is posted to FlowResults with its extras before setResult and finish, so
            // it carries the same intent returned as the result.
            unnamed.FlowResults.post(unnamed.NavigationAction.LAUNCH_IDENTITY_VERIFICATION, finalData)
            activity.setResult(result, finalData)
            activity.finish()
        }
    }
}

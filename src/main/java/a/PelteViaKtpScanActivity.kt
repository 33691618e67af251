/*
 * Hosts an identity capture step for either a KTP document or a selfie. It reads an
 * IdentityScanIntentModel from the launching intent, gives it to the view model, and uses its
 * navigation action to pick the first screen. Screens change only through the view model's
 * scanState LiveData, which ViewStateRenderer draws; scanEvents go to ScanEventHandler. Results
 * from launched activities come back through static companion handlers, which either post a new
 * state or end the activity. The exits taken here run through finishWith, which attaches the
 * result status and submission id, posts them to FlowResults and sets the activity result.
 */
package a

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResultStatus
import com.iab.digitalidentity.sdk.core.model.FRChallengeConfigs
import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanState
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import com.iab.digitalidentity.sdk.model.IdentityScanIntentModel

import unnamed.FinishWithDataAction
import unnamed.StatusScreenViewedTask
import unnamed.TaskLauncher
import unnamed.KycLogger
import unnamed.CameraPermissionHelper
import unnamed.ThemeManager
import unnamed.KycCoreSdk
import unnamed.StatusScreenStyleInitializer
import unnamed.KtpScanBinding
import unnamed.ImageLoadListener
import unnamed.BackPressHandler
import unnamed.BindingInitializer
import unnamed.LanmeMexDialogs
import unnamed.ViewStateRenderer
import unnamed.KycDocumentType
import unnamed.KycViewModel
import unnamed.PermissionGrantedHandler
import unnamed.PermissionDeniedHandler
import unnamed.ScanEventHandler
import unnamed.LazyValue
import unnamed.UploadImageData
import unnamed.SynchronizedLazyValue
import unnamed.PelteViaKtpSelfieScanViewModel
import unnamed.PermissionSettingsHandler
import unnamed.NavigationAction
import unnamed.ImageLoader
import unnamed.WindowStyleHelper
import unnamed.FunctionObserver
import unnamed.StatusScreenStyle
import unnamed.ParcelableReader
import unnamed.LazyConfigInitializer
import unnamed.KycInjector
import unnamed.StatusScreenActionHandler
import unnamed.RetryScanAction
import unnamed.CancelScanAction

class PelteViaKtpScanActivity : KycBaseActivity<PelteViaKtpSelfieScanViewModel>(PelteViaKtpSelfieScanViewModel::class.java) {

    /**
     * The binding is lazy, so the first call here inflates it; showScreen and onBackPressed later
     * read that same instance.
     */
    override fun createContentView(): View =
        (this.binding.value as KtpScanBinding).root
    /**
     * Assigned in onCreate only when the launching intent carries a model. The result handlers and
     * showScreen unwrap it with !!, so they rely on that assignment.
     */
    internal var identityScanIntentModel: IdentityScanIntentModel? = null
    /**
     * While true, onBackPressed does nothing; onResume sets it back to false.
     */
    var isNavigating = false
    /**
     * When set and its canHandleBack returns true, it takes the back press before the activity's
     * own exit logic.
     */
    var backHandler: BackPressHandler? = null

    /**
     * Taken from the injected dependencies in onCreate and unwrapped with !! in showScreen, so
     * dependencies must be present before a status screen is shown.
     */
    private var cameraController: ImageLoader? = null
    /**
     * Its permission code is written to the saved state and passed back to setup on recreation.
     */
    val clientHelper = CameraPermissionHelper(this)
    val lazyConfig: LazyValue<*> = SynchronizedLazyValue(LazyConfigInitializer(this))
    /**
     * Supplies the status bar style, texts and timer styling that showScreen reads several times.
     */
    private val statusScreenStyle: LazyValue<*> = SynchronizedLazyValue(StatusScreenStyleInitializer(this))

    /**
     * Launchers are registered in field initialisers so registration happens before the activity
     * reaches STARTED, which the Activity Result API requires.
     */
    @JvmField
    val scanLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleScanResult(this, result)
    }

    @JvmField
    val cameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleCameraResult(this, result)
    }

    @JvmField
    val flowLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleFlowResult(this, result)
    }

    @JvmField
    val binding: LazyValue<*> = SynchronizedLazyValue(BindingInitializer(this))

    /**
     * The order is: ignore the press while navigating, then let backHandler take it, then log and
     * exit.
     */
    override fun onBackPressed() {
        if (this.isNavigating) return
        val it = this.backHandler
        if (it != null && it.canHandleBack()) {
            this.backHandler?.handleBack()
        } else {
            // 0 is View.VISIBLE. If the home layout is showing, the press is logged as leaving
            // "Kyc Home"; otherwise the status screen was up.
            if ((this.binding.value as KtpScanBinding).homeLayout.visibility == 0) {
                (this.viewModel.value as PelteViaKtpSelfieScanViewModel).logBackPressed("Kyc Home")
            } else {
                (this.viewModel.value as PelteViaKtpSelfieScanViewModel).logBackPressed("Status")
            }
            // Mode 3 sets both bits, so the activity finishes with result code 0 and an empty
            // Intent.
            finishWithIntent(this, null, 3)
        }
    }

    override fun onResume() {
        super.onResume()
        this.isNavigating = false
    }

    /**
     * Each key written here is read back in onCreate when savedInstanceState is not null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("permission_code", this.clientHelper.permissionCode)
        val value = this.viewModel.value as PelteViaKtpSelfieScanViewModel
        // The current scan state is stored as a Parcelable and restored with ParcelableReader
        // under the same "view_state" key.
        outState.putParcelable("view_state", value.scanState.value as Parcelable?)
        outState.putString("submission_id", value.submissionId)
        outState.putString("image_path", value.imagePath)
        outState.putSerializable("result_status", value.resultStatus)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        KycLogger.debug("onCreate", "PelteViaKTPScanActivity")
        // These fields are assigned before super.onCreate, so they are already set while the base
        // class's onCreate runs. If dependencies is null, none of them is assigned.
        KycInjector.dependencies?.let { manager ->
            themeManager = ThemeManager(manager.themeConfig)
            kycCoreSdk = manager.kycCoreSdkProvider.get() as KycCoreSdk
            lanmeMexDialogs = manager.lanmeMexDialogsProvider.get() as LanmeMexDialogs
            unifiedJagoKycConfigs = manager.unifiedKycConfigs
            factory = manager.viewModelFactory()
            cameraController = manager.imageLoader
        }
        super.onCreate(savedInstanceState)
        if (isReady()) {
            val intentModel: IdentityScanIntentModel? = ParcelableReader.readFromIntent(intent, "identity_scan_data", IdentityScanIntentModel::class.java)
            if (intentModel == null) {
                // Mode 2 finishes with result code 1 and an empty Intent when the intent has no
                // "identity_scan_data".
                finishWithIntent(this, null, 2)
            } else {
                this.identityScanIntentModel = intentModel
                val value = viewModel.value as PelteViaKtpSelfieScanViewModel
                value.intentModel = this.identityScanIntentModel
                // On a first launch the permission code argument is null; after recreation it is
                // the saved code, or -1 if the key is missing.
                clientHelper.setup(lanmeMexDialogs, savedInstanceState?.getInt("permission_code", -1), savedInstanceState != null, PermissionGrantedHandler(this.viewModel.value as KycViewModel), PermissionDeniedHandler(this), PermissionSettingsHandler(this))
                (this.viewModel.value as PelteViaKtpSelfieScanViewModel).scanState.observe(this, FunctionObserver(ViewStateRenderer(this)))
                (this.viewModel.value as PelteViaKtpSelfieScanViewModel).scanEvents.observe(this, FunctionObserver(ScanEventHandler(this)))

                // A fresh start picks the first screen. Recreation instead restores the view model
                // fields and the last state.
                if (savedInstanceState == null) {
                    val value2 = this.viewModel.value as PelteViaKtpSelfieScanViewModel
                    val model = value2.intentModel!!
                    // Ordinal 0 opens onboarding, and ordinals 1 and 2 open the camera. Any other
                    // ordinal returns without posting a state.
                    if (model.navigationAction.ordinal != 0) {
                        if (model.navigationAction.ordinal != 1) {
                            if (model.navigationAction.ordinal != 2) return
                        }
                        value2.scanState.postValue(PelteViaIdentityScanState.CameraState(true))
                    } else {
                        value2.scanState.postValue(PelteViaIdentityScanState.OnboardingState)
                    }
                } else {
                    val value3 = this.viewModel.value as PelteViaKtpSelfieScanViewModel
                    KycLogger.debug("restoreInstanceState", "PelteViaKTPSelfieScanViewModel")
                    // Missing keys become empty strings, so submissionId and imagePath are never
                    // null after a restore.
                    value3.submissionId = savedInstanceState.getString("submission_id") ?: ""
                    value3.imagePath = savedInstanceState.getString("image_path") ?: ""

                    // From API 33 the typed getSerializable overload is used; on older versions
                    // the untyped call is used and cast with as?, which gives null on a type
                    // mismatch.
                    val status: DocumentVerificationResultStatus? = if (Build.VERSION.SDK_INT >= 33) {
                        savedInstanceState.getSerializable("result_status", DocumentVerificationResultStatus::class.java)
                    } else {
                        savedInstanceState.getSerializable("result_status") as? DocumentVerificationResultStatus
                    }
                    // If no status was saved, the view model keeps its current resultStatus.
                    status?.let { value3.resultStatus = it }

                    // A restored CameraState returns without posting anything. Onboarding is
                    // re-posted as it is, and every other state is re-posted after uploadImage is
                    // filled.
                    val state: PelteViaIdentityScanState? = ParcelableReader.readFromBundle(savedInstanceState, "view_state", PelteViaIdentityScanState::class.java)?.let { it as PelteViaIdentityScanState }
                    state?.let { viewState ->
                        if (viewState == PelteViaIdentityScanState.OnboardingState) {
                            value3.scanState.postValue(viewState)
                        } else if (viewState is PelteViaIdentityScanState.CameraState) {
                            return
                        } else if (viewState is PelteViaIdentityScanState.UploadState) {
                            // UploadState carries its own image path. Other states use the path
                            // restored into the view model above.
                            value3.uploadImage.postValue(UploadImageData(viewState.imagePath))
                            value3.scanState.postValue(viewState)
                        } else {
                            value3.uploadImage.postValue(UploadImageData(value3.imagePath))
                            value3.scanState.postValue(viewState)
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the home layout with the status screen for the captured image and starts its
     * verification timer. When shouldVerify is false, it also reports that the status screen was
     * viewed.
     */
    fun showScreen(imagePath: String?, shouldVerify: Boolean) {
        val viewBinding = this.binding.value as KtpScanBinding
        // 8 is View.GONE, so the home layout is removed from layout rather than only hidden.
        viewBinding.homeLayout.visibility = 8

        WindowStyleHelper.applyStatusBar(
            window,
            (this.statusScreenStyle.value as StatusScreenStyle).statusBarStyle
        )

        val statusScreen = viewBinding.statusScreen
        statusScreen.applyStyle(this.statusScreenStyle.value as StatusScreenStyle)

        // A title set in the style wins; otherwise LAUNCH_KTP_SCAN picks one string and every
        // other action picks the other.
        val title = (this.statusScreenStyle.value as StatusScreenStyle).title.text ?: when (this.identityScanIntentModel!!.navigationAction) {
            NavigationAction.LAUNCH_KTP_SCAN -> getString(2131886696)
            else -> getString(2131886653)
        }

        val subtitle = (this.statusScreenStyle.value as StatusScreenStyle).subtitle.text
            ?: statusScreen.context.getString(2131886656)

        // Only LAUNCH_KTP_SCAN is shown as a KTP upload; every other action is treated as a
        // selfie.
        val uploadType = when (this.identityScanIntentModel!!.navigationAction) {
            NavigationAction.LAUNCH_KTP_SCAN -> KycDocumentType.KTP
            else -> KycDocumentType.SELFIE
        }

        statusScreen.bind(title, subtitle, uploadType, StatusScreenActionHandler(this))
        statusScreen.visibility = 0

        cameraController!!.let { controller ->
            controller.load(statusScreen.contentBinding.documentImage, imagePath, ImageLoadListener(statusScreen, null, null))
        }

        // The timer length comes from the challenge configs LiveData, and the cast assumes it
        // already holds a value.
        statusScreen.startVerificationTimer(((this.viewModel.value as PelteViaKtpSelfieScanViewModel).challengeConfigs.value as FRChallengeConfigs).verificationTimer)

        if (!shouldVerify) {
            val value = this.viewModel.value as PelteViaKtpSelfieScanViewModel
            KycLogger.debug(
                "pelteViaStatusScreenViewed event.",
                "PelteViaKTPSelfieScanViewModel"
            )
            // The viewed event is sent on the view model's scope using its IO dispatcher, so the
            // work stays off the main thread.
            TaskLauncher.launch(
                value.viewModelScope,
                value.dispatchers.io,
                block = StatusScreenViewedTask(value, null)
            )
        }
    }

    /**
     * Used after a successful capture. A null or blank path ends the flow, and any other path
     * shows it and moves to UploadState.
     */
    private fun showUploadedImage(imagePath: String?, intent: Intent?) {
        if (imagePath.isNullOrBlank()) {
            // Mode 1 finishes with result code 0 and keeps the capture's intent, or uses a fresh
            // one if it is null.
            finishWithIntent(this, intent ?: Intent(), 1)
        } else {
            showScreen(imagePath, false)
            (this.viewModel.value as PelteViaKtpSelfieScanViewModel).scanState.postValue(PelteViaIdentityScanState.UploadState(imagePath))
        }
    }

    /**
     * The given Intent is changed in place: the status and submission id extras are added before
     * it is posted and set as the result.
     */
    fun finishWith(resultCode: Int, data: Intent) {
        data.putExtra("identity_status", (this.viewModel.value as PelteViaKtpSelfieScanViewModel).resultStatus)
        data.putExtra("identity_submission_id", (this.viewModel.value as PelteViaKtpSelfieScanViewModel).submissionId)
        // navigationAction is null when the model never loaded, as on the missing-intent exit.
        unnamed.FlowResults.post(identityScanIntentModel?.navigationAction, data)
        setResult(resultCode, data)
        finish()
    }

    companion object {
        @JvmStatic
        fun handleCameraResult(activity: PelteViaKtpScanActivity, result: ActivityResult) {
            ((activity.binding.value as KtpScanBinding).statusScreen).visibility = 8
            // -1 is RESULT_OK, so the camera state is posted again. Any other code still finishes
            // with -1 and the returned data.
            if (result.resultCode == -1) {
                val iScanViewModel = activity.viewModel.value as PelteViaKtpSelfieScanViewModel
                iScanViewModel.scanState.postValue(PelteViaIdentityScanState.CameraState(true))
            } else {
                activity.finishWith(-1, result.data ?: Intent())
            }
        }

        @JvmStatic
        fun handleFlowResult(activity: PelteViaKtpScanActivity, result: ActivityResult) {
            // Finishes with -1 whatever result code the launched flow returned.
            activity.finishWith(-1, result.data ?: Intent())
        }

        @JvmStatic
        fun handleScanResult(activity: PelteViaKtpScanActivity, result: ActivityResult) {
            KycLogger.debug("Camera Result: ${result.resultCode}", "PelteViaKTPScanActivity")
            val viewModel = activity.viewModel.value as PelteViaKtpSelfieScanViewModel
            // CameraState(false) is posted before any branch runs, so every scan result passes
            // through it first.
            viewModel.scanState.postValue(PelteViaIdentityScanState.CameraState(false))
            when (result.resultCode) {
                -1 -> {
                    // With no data or no "request_code", the value is -1 and the flow finishes in
                    // mode 1. For example, a null result.data ends with result code 0 and an empty
                    // Intent.
                    val resultFlow = (result.data?.getIntExtra("request_code", -1) ?: -1)
                    if (resultFlow == 1001) {
                        activity.showUploadedImage(result.data?.getStringExtra("ktp_scan_image_path"), result.data)
                    } else if (resultFlow == 1002) {
                        activity.showUploadedImage(result.data?.getStringExtra("intent_image_path"), result.data)
                    } else {
                        finishWithIntent(activity, result.data ?: Intent(), 1)
                    }
                }
                -6 -> {
                    // -6 is passed on unchanged as the activity's own result code.
                    activity.finishWith(-6, result.data ?: Intent())
                }
                // 0 is RESULT_CANCELED. For a KTP scan the user goes back to the screen that
                // opened the capture, and any other action ends the flow.
                0 -> {
                    when (activity.identityScanIntentModel!!.navigationAction) {
                        NavigationAction.LAUNCH_KTP_SCAN -> {
                            val viewModel1 = activity.viewModel.value as PelteViaKtpSelfieScanViewModel
                            // Here the ordinal is read from the view model's copy of the model,
                            // which onCreate set to the same object.
                            when (viewModel1.intentModel!!.navigationAction.ordinal) {
                                0 -> viewModel1.scanState.postValue(PelteViaIdentityScanState.OnboardingState)
                                1, 2 -> viewModel1.scanState.postValue(PelteViaIdentityScanState.CameraState(true))
                            }
                        }
                        else -> {
                            finishWithIntent(activity, result.data ?: Intent(), 1)
                        }
                    }
                }
                else -> {
                    // Any other result code is a scan error; the request code picks the retry target.
                    when (activity.identityScanIntentModel!!.navigationAction.ordinal) {
                        0 -> {
                            handleFlowError(activity, result.data, 1001)
                        }
                        1, 2 -> {
                            handleFlowError(activity, result.data, 1002)
                        }
                        else -> {
                            // Ordinals other than 0 to 2 get no dialog and finish in mode 2:
                            // result code 1 with an empty Intent.
                            finishWithIntent(activity, null, 2)
                        }
                    }
                }
            }
        }

        /**
         * Shows the scan error dialog. Retry re-runs the capture with requestCode (1001 or 1002),
         * cancel and finish are separate actions, and finish receives the original data.
         */
        private fun handleFlowError(activity: PelteViaKtpScanActivity, data: Intent?, requestCode: Int) {
            val flowData = data?.let { ParcelableReader.readFromIntent(it,
                "extra_flow_data",
                DigitalIdentityExtraData::class.java) }
            // With no data or no label, the message is empty, so both checks below are false.
            val errorMessage = flowData?.label.orEmpty()
            val isCameraError = errorMessage == "ERROR_CAMERA_IN_USE"
            val isConfigError = errorMessage == "CAMERA_CONFIG_ERROR"

            // The flag is true only for the two camera labels; for example, "ERROR_CAMERA_IN_USE"
            // gives true and an empty label gives false.
            activity.lanmeMexDialogs!!.showScanErrorDialog(
                activity,
                isCameraError || isConfigError,
                RetryScanAction(activity, requestCode),
                CancelScanAction(activity),
                FinishWithDataAction(activity, data)
            )
        }

        // Bit 1 finishes with result code 0 instead of 1; bit 2 replaces the intent with an empty one.
        @JvmStatic
        fun finishWithIntent(activity: PelteViaKtpScanActivity, intent: Intent?, finishMode: Int) {
            // Examples: mode 1 gives result code 0 with the given intent; mode 2 gives code 1 with
            // Intent(); mode 3 gives code 0 with Intent(). A null intent in mode 1 also becomes
            // Intent().
            activity.finishWith(
                if ((finishMode and 1) != 0) 0 else 1,
                if ((finishMode and 2) != 0) Intent() else intent ?: Intent()
            )
        }
    }
}

/*
 * Runs a KYC upgrade flow as a sequence of home states posted to the view model's homeState.
 * onCreate applies injected dependencies, sets up the navigator and, on a fresh start only, picks
 * the first state from the saved upload progress. Every navigationEvent value goes to
 * navigator.navigate, and results that arrive in onActivityResult become the next home state, a
 * result for the caller, or a finish. The navigator's request code is saved in onSaveInstanceState
 * and handed back to navigator.initialize when the activity is recreated. onDestroy reports the
 * flow with the start time recorded in onCreate.
 */
package a

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.model.KycUploadProgressState
import com.iab.digitalidentity.sdk.core.model.ZeroClickConfigs
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import unnamed.CameraHomeState
import unnamed.CameraResumeHomeState
import unnamed.CaptureResult
import unnamed.FunctionObserver
import unnamed.KycEventTracker
import unnamed.KycInjector
import unnamed.KycLiveData
import unnamed.KycLogger
import unnamed.KycSubmissionResult
import unnamed.KycUpgradeNavigator
import unnamed.KycUtils
import unnamed.KycUpgradeViewModel
import unnamed.ReviewHelper
import unnamed.ReviewHomeState
import unnamed.SubmitDocHomeState
import unnamed.SubmitHomeState
import unnamed.ThemeManager
import unnamed.ZeroClickHelper

class KycUpgradeActivity : KycBaseActivity<KycUpgradeViewModel>(KycUpgradeViewModel::class.java) {

    /**
     * Lazy, so the tracker is built only when onDestroy first uses it, and only when isReady() is
     * true.
     */
    private val stateModel by lazy { KycEventTracker(this) }
    private val zeroClickModel by lazy { ZeroClickHelper(this) }
    private val reviewModel by lazy { ReviewHelper(this) }

    /**
     * Built together with the activity but given its callbacks only in onCreate; its requestCode
     * is what survives recreation.
     */
    private val navigator = KycUpgradeNavigator(this)

    /**
     * The layout is inflated with no parent, and the cast throws ClassCastException if its root is
     * not a FrameLayout.
     */
    override fun createContentView(): View {
        val view = LayoutInflater.from(this).inflate(R.layout.activity_upgrade_kyc, null, false)
            ?: throw NullPointerException("rootView")
        return view as FrameLayout
    }

    /**
     * super runs first so the base observers are registered before navigation events are
     * forwarded.
     */
    override fun observeModelState() {
        super.observeModelState()
        viewModel.value.navigationEvent.observe(this, FunctionObserver { state -> navigator.navigate(state) })
    }

    /**
     * When KycInjector.dependencies is null, none of the fields are assigned before super.onCreate
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before the base activity is created
        KycInjector.dependencies?.let {
            themeManager = ThemeManager(it.themeConfig)
            kycCoreSdk = it.kycCoreSdkProvider.get()
            lanmeMexDialogs = it.lanmeMexDialogsProvider.get()
            unifiedJagoKycConfigs = it.unifiedKycConfigs
            factory = it.viewModelFactory()
        }
        super.onCreate(savedInstanceState)
        // When the base reports not ready, the method stops here, so neither the navigator nor the
        // start state is set up.
        if (!isReady()) return
        // Turns off the enter animation and makes the window background transparent, so only the
        // content view shows.
        overridePendingTransition(0, 0)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The time is recorded on every create, including recreation, and onDestroy reads it back
        // for tracking.
        viewModel.value.progressStore.markStartTime(System.currentTimeMillis())
        // A fresh start passes null as the request code, and a restored bundle without the key
        // gives -1. The three callbacks are a plain finish, a finish with a result code, and a
        // finish with a code and data.
        navigator.initialize(
            lanmeMexDialogs,
            savedInstanceState?.getInt("key_request_code", -1),
            { finish() },
            { resultCode: Int ->
                setResult(resultCode)
                finish()
            },
            { resultCode: Int, data: Intent? ->
                setResult(resultCode, data)
                finish()
            },
        )
        // On recreation the start state is not posted again.
        if (savedInstanceState != null) return

        val model = viewModel.value
        val zeroClickConfigs: ZeroClickConfigs? = model.zeroClickConfigs.value
        KycLogger.log("startKycUpgradeProcess called with zeroClickConfigs: $zeroClickConfigs", model.logTag)
        val state: KycUploadProgressState = model.progressStore.loadState()
        // Both images present leads to Submit when the review can be skipped, or to Review
        // otherwise.
        if (KycUtils.hasIdImage(state) && KycUtils.hasSelfieImage(state)) {
            KycLogger.log("startKycUpgradeProcess, ktp and selfie exist", model.logTag)
            if (model.shouldSkipReviewScreen(state)) {
                KycLogger.log(
                    "startKycUpgradeProcess, shouldNotShowReviewScreen, post LanmeMexSdkHomeState.Submit",
                    model.logTag,
                )
                model.homeState.postValue(SubmitHomeState())
                return
            }
            KycLogger.log(
                "startKycUpgradeProcess, shouldShowReviewScreen, post LanmeMexSdkHomeState.Review",
                model.logTag,
            )
            model.homeState.postValue(ReviewHomeState)
            return
        }
        // Neither image present leads to the camera with code 10090.
        if (!KycUtils.hasIdImage(state) && !KycUtils.hasSelfieImage(state)) {
            KycLogger.log(
                "startKycUpgradeProcess, ktp and selfie do not exist, post LanmeMexSdkHomeState.Camera",
                model.logTag,
            )
            model.homeState.postValue(CameraHomeState(10090))
            return
        }
        // Reached when exactly one image exists, for example an ID image with no selfie, and it
        // leads to Review.
        KycLogger.log(
            "startKycUpgradeProcess, ktp or selfie exist, post LanmeMexSdkHomeState.Review",
            model.logTag,
        )
        model.homeState.postValue(ReviewHomeState)
    }

    /**
     * Tracking runs before super.onDestroy, while the view model and its progress store are still
     * reachable.
     */
    override fun onDestroy() {
        if (isReady()) {
            stateModel.trackFlowUpgrade(
                sourceName.value,
                viewModel.value.progressStore.startTime(),
                "STATE_UPDATED",
            )
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A -5 result from any request ends this activity with the same code and is checked before
        // the request code.
        if (resultCode == -5) {
            setResult(resultCode)
            finish()
            return
        }

        // Request codes other than 2021 and 2020 are ignored apart from the -5 check above.
        when (requestCode) {
            // Result of the review screen: edit KTP, edit selfie or submit
            2021 ->
                when (resultCode) {
                    // The camera codes 9090 and 9091 come back as request_code in the 2020 branch,
                    // where they bypass the image-existence check.
                    1001 -> {
                        val model = viewModel.value
                        KycLogger.log("editKtp called", model.logTag)
                        model.homeState.postValue(CameraHomeState(9090))
                    }
                    1002 -> {
                        val model = viewModel.value
                        KycLogger.log("editSelfie called", model.logTag)
                        model.homeState.postValue(CameraHomeState(9091))
                    }
                    1003 -> {
                        val model = viewModel.value
                        KycLogger.log("submitDoc called", model.logTag)
                        model.homeState.postValue(SubmitDocHomeState())
                    }
                    else -> {
                        // For any other review result, STATE_UPDATED is posted to the shared
                        // KycLiveData if an instance exists, and then the activity finishes.
                        KycLiveData.instance?.postValue(KycSubmissionResult(CaptureResult.STATE_UPDATED))
                        finish()
                    }
                }
            2020 ->
                when (resultCode) {
                    -9 -> {
                        // The code and data are passed on unchanged to this activity's caller.
                        setResult(resultCode, data)
                        KycLiveData.instance?.postValue(KycSubmissionResult(CaptureResult.MODELS_NOT_LOADED))
                        finish()
                    }
                    -8 -> {
                        // The label is an empty string when the data or the extra is missing. The
                        // dialog's flag is true only for the two listed labels. Its first callback
                        // resumes the camera and the other two finish.
                        val errorCode = data?.getParcelableExtra<DigitalIdentityExtraData>(
                            "extra_flow_data",
                        )?.label.orEmpty()
                        lanmeMexDialogs.showScanErrorDialog(
                            this,
                            errorCode == "ERROR_CAMERA_IN_USE" || errorCode == "CAMERA_CONFIG_ERROR",
                            { viewModel.value.homeState.postValue(CameraResumeHomeState) },
                            { finish() },
                            { finish() },
                        )
                    }
                    else -> {
                        val model = viewModel.value
                        // A missing Intent or extra gives -1, which goes through the existence
                        // check.
                        val resumeRequestCode = data?.getIntExtra("request_code", -1) ?: -1
                        val zeroClickConfigs: ZeroClickConfigs? = model.zeroClickConfigs.value
                        KycLogger.log(
                            "resumeKycUpgradeProcess, called with requestCode: $resumeRequestCode and zeroClickConfigs: $zeroClickConfigs",
                            model.logTag,
                        )
                        // For example, request code 9090 with only a selfie stored skips the
                        // camera and goes on to the skip-review check, while -1 in the same case
                        // goes back to the camera.
                        val state: KycUploadProgressState = model.progressStore.loadState()
                        // Returning from editing KTP or selfie skips the existence check
                        if (resumeRequestCode != 9090 && resumeRequestCode != 9091 &&
                            !(KycUtils.hasIdImage(state) && KycUtils.hasSelfieImage(state))
                        ) {
                            KycLogger.log(
                                "resumeKycUpgradeProcess, ktp and selfie do not exist, post LanmeMexSdkHomeState.Camera",
                                model.logTag,
                            )
                            model.homeState.postValue(CameraResumeHomeState)
                            return
                        }
                        if (model.shouldSkipReviewScreen(state)) {
                            KycLogger.log(
                                "resumeKycUpgradeProcess, shouldNotShowReviewScreen, post LanmeMexSdkHomeState.Submit",
                                model.logTag,
                            )
                            model.homeState.postValue(SubmitHomeState())
                            return
                        }
                        KycLogger.log(
                            "resumeKycUpgradeProcess, shouldShowReviewScreen, post LanmeMexSdkHomeState.Review",
                            model.logTag,
                        )
                        model.homeState.postValue(ReviewHomeState)
                    }
                }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that onCreate reads back to initialize the navigator.
        outState.putInt("key_request_code", navigator.requestCode)
    }

    companion object {
        const val REQUEST_CODE_KYC_UPGRADE = 0
    }
}

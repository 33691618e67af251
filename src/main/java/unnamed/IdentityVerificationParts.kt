package unnamed

import a.HomeView
import a.IdentityVerificationActivity
import a.UploadDocumentView
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResultStatus
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState
import com.iab.digitalidentity.sdk.model.IdentityVerificationIntentModel
import kotlinx.coroutines.CoroutineScope

// The parts that the identity verification screen (a.IdentityVerificationActivity) uses.

/**
 * State of the identity verification: the consent, then the ID card and selfie from the camera.
 * The consent and upload calls of the SDK's server are declared nowhere: the consent is asked and
 * given here, and tracked.
 */
class IdentityVerificationViewModel(private val dependencies: DependencyContainer) : KycViewModel() {
    lateinit var verificationData: IdentityVerificationIntentModel
    var clientInfo: DeviceInfo? = null
    var consentId = ""
    var submissionId = ""
    var ktpImagePath = ""
    var selfieImagePath = ""
    var consentSubmitted = false
    var resultStatus = DocumentVerificationResultStatus.NOT_COMPLETED
    var consentData: UnifiedKycResponse.InitiateConsentData? = null
    internal val mutableViewState = MutableLiveData<IdentityVerificationState>()
    internal val viewState: LiveData<IdentityVerificationState> = mutableViewState
    val mutableLoadingState = MutableLiveData<VerificationLoadingState>()
    val loadingState: LiveData<VerificationLoadingState> = mutableLoadingState
    val dispatchers = ScanDispatchers()

    private fun track(event: String, properties: Map<String, Any?>) = dependencies.analytics.track(event, properties)

    fun trackBackPressed(screen: String) = track("GP KYC Back Pressed", mapOf("Screen" to screen))

    fun trackUploadScreenViewed() = track("GP KYC Document Upload Screen Viewed", mapOf("Partner" to verificationData.partner))

    /** The consent to ask: pending until the user gives it. */
    fun initiateConsent() {
        track("InitiateESignFlowConsent", mapOf("Partner" to verificationData.partner))
        val data = UnifiedKycResponse.InitiateConsentData(consentId, "PENDING")
        consentData = data
        mutableLoadingState.postValue(LoadingHidden())
        mutableViewState.postValue(IdentityVerificationState.OnboardingState(data))
    }

    /** Gives the consent once; then (and on any later call) the camera is asked for. */
    fun submitConsent() {
        if (!consentSubmitted) {
            track("GP KYC Consent Given", mapOf("Partner" to verificationData.partner))
            consentSubmitted = true
            consentData = consentData?.let { UnifiedKycResponse.InitiateConsentData.withConsentStatus(it, "GIVEN") }
        }
        mutableViewState.postValue(IdentityVerificationState.CameraState(true))
    }
}

sealed class VerificationLoadingState
object LoadingShown : VerificationLoadingState()
class LoadingHidden : VerificationLoadingState()

class InitiateConsentJob(private val model: IdentityVerificationViewModel, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.initiateConsent()
}

class TrackUploadScreenViewedJob(private val model: IdentityVerificationViewModel, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.trackUploadScreenViewed()
}

/** A part of the screen that handles back itself while [isActive]. */
interface BackHandler {
    fun isActive(): Boolean
    fun handleBack()
}

object ClientInfoProvider {
    @JvmStatic
    fun getClientInfo(context: Context): DeviceInfo = DeviceInfo(context)
}

object ExtraDataMapper {
    @JvmStatic
    fun fromApiError(error: ApiErrorType?): DigitalIdentityExtraData = DigitalIdentityExtraData(
        FingerprintDialogDismissReason.API, error?.javaClass?.simpleName ?: "", error?.toString() ?: "")
}

/** The kinds of files the SDK uploads (constant names are this build's: ID card, its crop, selfie, extra selfie). */
enum class executePostCapture { KTP, KTP_CROPPED, SELFIE, ADDITIONAL_SELFIE }

// Views and configs.

class IdentityVerificationBinding(val root: View) {
    val homeView: HomeView = root.findViewById<HomeView>(R.id.identity_home_view)!!
    val uploadView: UploadDocumentView = root.findViewById<UploadDocumentView>(R.id.identity_upload_view)!!
    val loading: ProgressBar = root.findViewById<ProgressBar>(R.id.identity_loading)!!
}

class MainBindingInitializer(private val activity: IdentityVerificationActivity) : () -> IdentityVerificationBinding {
    override fun invoke() = IdentityVerificationBinding(LayoutInflater.from(activity).inflate(R.layout.activity_identity_verification, null))
}

class HomeScreenConfig(val windowConfig: ViewStyle? = null)

class HomeBindingInitializer(private val activity: IdentityVerificationActivity) : () -> HomeScreenConfig {
    override fun invoke() = HomeScreenConfig()
}

class UploadScreenConfig(val title: String, val windowConfig: ViewStyle? = null)

class UploadBindingInitializer(private val activity: IdentityVerificationActivity) : () -> UploadScreenConfig {
    override fun invoke() = UploadScreenConfig(activity.getString(R.string.identity_upload_title))
}

/** The upload view's button: leaves the check as back does. */
class UploadViewAction(private val activity: IdentityVerificationActivity) : () -> Unit {
    override fun invoke() = activity.onBackPressed()
}

// State handling.

internal class ViewStateHandler(private val activity: IdentityVerificationActivity) : (IdentityVerificationState?) -> Unit {
    override fun invoke(state: IdentityVerificationState?) {
        val binding = activity.mainBinding.value
        when (state) {
            is IdentityVerificationState.OnboardingState -> {
                ViewStyler.applyWindowStyle(activity.window, activity.homeBinding.value.windowConfig)
                binding.homeView.bind(activity.viewModel.value.verificationData.partner, SubmitConsentAction(activity))
                binding.homeView.visibility = View.VISIBLE
            }
            is IdentityVerificationState.CameraState -> if (state.isPermissionRequested) activity.permissionHelper.requestPermission(1001)
            is IdentityVerificationState.UploadState -> {
                val model = activity.viewModel.value
                model.ktpImagePath = state.ktpPath
                model.selfieImagePath = state.selfiePath
                if (binding.uploadView.visibility != View.VISIBLE) activity.setUploadUI(true)
            }
            is IdentityVerificationState.DoneState -> IdentityVerificationActivity.finishWithResult(activity, -1, Intent(), 0)
            else -> {}
        }
    }
}

class LoadingStateHandler(private val activity: IdentityVerificationActivity) : (VerificationLoadingState?) -> Unit {
    override fun invoke(state: VerificationLoadingState?) {
        activity.mainBinding.value.loading.visibility = if (state === LoadingShown) View.VISIBLE else View.GONE
    }
}

/** The consent is given: the button waits until the camera answers. */
class SubmitConsentAction(private val activity: IdentityVerificationActivity) : () -> Unit {
    override fun invoke() {
        activity.mainBinding.value.homeView.binding.submitConsentButton.isEnabled = false
        activity.viewModel.value.submitConsent()
    }
}

// Camera permission and camera.

/** Opens the camera that takes the ID card and then the selfie (the zero-click camera). */
class VerificationPermissionGranted(private val activity: IdentityVerificationActivity) : () -> Unit {
    override fun invoke() {
        KycLogger.debug("1001 Permission Accepted", "IdentityVerificationActivity")
        activity.resultPending = true
        activity.cameraLauncher.launch(Intent().setClassName(activity, "kyc.ZeroClickCameraActivity").putExtra("request_code", 1001))
    }
}

class VerificationPermissionDenied(private val activity: IdentityVerificationActivity) : () -> Unit {
    override fun invoke() {
        KycLogger.debug("1001 Permission Denied", "IdentityVerificationActivity")
        val data = Intent().putExtra("extra_flow_data",
            DigitalIdentityExtraData(FingerprintDialogDismissReason.PERMISSION, "1001", "Permission Denied"))
        IdentityVerificationActivity.finishWithResult(activity, 0, data, 0)
    }
}

/** A failed capture: retry opens the camera again. */
class ErrorDialogPositiveAction(private val activity: IdentityVerificationActivity) : () -> Unit {
    override fun invoke() = activity.permissionHelper.requestPermission(1001)
}

class ErrorDialogNegativeAction(private val activity: IdentityVerificationActivity) : () -> Unit {
    override fun invoke() = IdentityVerificationActivity.finishWithResult(activity, 0, null, 2)
}

/** A camera fault: the check closes cancelled with the camera's data. */
class ErrorDialogCloseAction(private val activity: IdentityVerificationActivity, private val data: Intent?) : () -> Unit {
    override fun invoke() = IdentityVerificationActivity.finishWithResult(activity, 0, data ?: Intent(), 1)
}

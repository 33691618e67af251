package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.iab.digitalidentity.sdk.core.model.KycUploadProgressState
import com.iab.digitalidentity.sdk.core.model.ZeroClickConfigs

// The parts that the KYC upgrade screen (a.KycUpgradeActivity) uses.

/** The steps of the upgrade flow that the screen posts; the navigator opens each step's screen. */
sealed class KycUpgradeHomeState

/** The camera for a capture code: 10090 first KTP, 9090 retake KTP, 9091 retake selfie. */
class CameraHomeState(@JvmField val requestCode: Int) : KycUpgradeHomeState()

/** The camera again, for the capture code under way. */
object CameraResumeHomeState : KycUpgradeHomeState()

object ReviewHomeState : KycUpgradeHomeState()

/** Submitting without the review screen. */
class SubmitHomeState : KycUpgradeHomeState()

/** Submitting from the review screen. */
class SubmitDocHomeState : KycUpgradeHomeState()

/**
 * The upgrade flow's progress: the state the capture screens keep in the SDK's preferences (as
 * JSON under `kyc_upload_progress_state`, an empty state when none or unreadable) and the flow's
 * start time (kept there too, as the upload's job reads it).
 */
class KycUpgradeProgressStore {
    private val preferences get() = (SdkCore.graph?.preferencesProvider?.get() as KycPreferencesImpl?)?.sharedPreferences

    fun markStartTime(time: Long) {
        preferences?.edit()?.putLong("kyc_upgrade_start_time", time)?.apply()
    }

    fun startTime(): Long = preferences?.getLong("kyc_upgrade_start_time", 0L) ?: 0L

    /** The documents' upload session, kept while its upload is unfinished so a retry goes under it. */
    fun uploadSessionId(): String = preferences?.getString("kyc_upload_session_id", null).orEmpty()

    fun keepUploadSessionId(id: String) {
        preferences?.edit()?.putString("kyc_upload_session_id", id)?.apply()
    }

    fun loadState(): KycUploadProgressState {
        val json = preferences?.getString("kyc_upload_progress_state", null)
        return json?.let { runCatching { Gson().fromJson(it, KycUploadProgressState::class.java) }.getOrNull() }
            ?: KycUploadProgressState()
    }

    /** Kept by the camera (kyc.ZeroClickCameraActivity) after its captures. */
    fun saveState(state: KycUploadProgressState) {
        preferences?.edit()?.putString("kyc_upload_progress_state", Gson().toJson(state))?.apply()
    }
}

/** The upgrade screen's view model: the home state it posts is the navigation event it observes. */
class KycUpgradeViewModel : KycViewModel() {
    @JvmField
    val logTag = "LanmeMexSdkHomeViewModel"
    val homeState = MutableLiveData<KycUpgradeHomeState>()
    val navigationEvent: LiveData<KycUpgradeHomeState> = homeState

    /** The zero-click settings; the remote config that sets them is not in the build. */
    val zeroClickConfigs = MutableLiveData(ZeroClickConfigs())
    val progressStore = KycUpgradeProgressStore()

    /** The review is skipped only when the zero-click settings disable the best-frame preview. */
    fun shouldSkipReviewScreen(state: KycUploadProgressState): Boolean =
        zeroClickConfigs.value?.bestFramePreviewDisabled == true
}

/**
 * Opens the screen of each home state: the camera (request 2020, the capture code as
 * `request_code`), the review (request 2021, which answers 1001/1002/1003) and, once the documents
 * are submitted (DocumentSubmitter, with the launch's partner and token), the document upload,
 * whose result ends the flow through [initialize]'s result callback. [requestCode] is the capture
 * code under way, kept across recreation.
 */
class KycUpgradeNavigator(private val activity: ComponentActivity) {
    var requestCode = -1
        private set
    private var onResult: (Int, Intent?) -> Unit = { _, _ -> }
    private val uploadLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onResult(it.resultCode, it.data)
    }

    fun initialize(dialogs: LanmeMexDialogs, savedRequestCode: Int?, onClose: () -> Unit,
                   onFinish: (Int) -> Unit, onResult: (Int, Intent?) -> Unit) {
        if (savedRequestCode != null) requestCode = savedRequestCode
        this.onResult = onResult
    }

    @Suppress("DEPRECATION")
    fun navigate(state: KycUpgradeHomeState) {
        when (state) {
            is CameraHomeState -> {
                requestCode = state.requestCode
                navigate(CameraResumeHomeState)
            }
            // The camera of the default ID type (KTP), as LaunchCameraAction opens it (its GoPayPlusCameraActivity
            // is this zero-click camera under another version's name).
            CameraResumeHomeState ->
                activity.startActivityForResult(screen("kyc.ZeroClickCameraActivity").putExtra("request_code", requestCode), 2020)
            ReviewHomeState -> activity.startActivityForResult(screen("lanmemex.LanmeMexReviewDocumentActivity"), 2021)
            is SubmitHomeState, is SubmitDocHomeState -> {
                SdkCore.graph?.submitterProvider?.get()?.submit(activity.intent.getStringExtra("partner").orEmpty(), activity.intent.getStringExtra("token").orEmpty())
                uploadLauncher.launch(screen("ui.DocumentUploadActivity"))
            }
        }
    }

    private fun screen(name: String): Intent =
        Intent().setClassName(activity, name).putExtra("partner", activity.intent.getStringExtra("partner"))
}

/** Tracks the upgrade flow's end: its source, its state and how long it ran. */
class KycEventTracker(private val activity: Activity) {
    fun trackFlowUpgrade(flowName: String, startTime: Long, state: String) {
        KycCoreSdk.analytics().track("GP KYC Flow Upgrade",
            mapOf("Source" to flowName, "State" to state, "Duration" to System.currentTimeMillis() - startTime))
    }
}

/** The screen's zero-click helper; the screen calls nothing on it. */
class ZeroClickHelper(private val activity: Activity)

/** The screen's review helper; the screen calls nothing on it. */
class ReviewHelper(private val activity: Activity)

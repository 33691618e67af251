package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kyc.ZeroClickCameraActivity

// The parts that the zero-click camera (kyc.ZeroClickCameraActivity) uses.

/** What the camera tells its screen; [KycCaptureResultHandler] answers each. */
enum class ZeroClickState { LOADING, SUCCESS, CANCELLED, FAILED, KTP_SCAN_SUCCESS, KYC_VERIFICATION_IMAGES, KYC_VERIFICATION_SUCCESS }

/** The camera's captures so far and its events (a state with its data). */
class ZeroClickCameraViewModel : ViewModel() {
    data class State(val ktpImagePath: String = "", val selfieImagePath: String = "", val shouldSubmitTrustCaptureKycData: Boolean = false)

    private var state = State()
    val events = MutableLiveData<Pair<ZeroClickState, Any?>>()

    fun currentState(): State = state

    fun updateState(ktpImagePath: String = state.ktpImagePath, selfieImagePath: String = state.selfieImagePath,
                    shouldSubmitTrustCaptureKycData: Boolean = state.shouldSubmitTrustCaptureKycData) {
        state = State(ktpImagePath, selfieImagePath, shouldSubmitTrustCaptureKycData)
    }
}

/**
 * Starts the camera (with the permission granted) once the ML models are in place, after their
 * download when they are missing or stale; without them (offline, or the download failed) the
 * camera closes with -9, models not loaded.
 */
class ZeroClickCameraLaunchTask(private val activity: ZeroClickCameraActivity, private val reset: Boolean, private val unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val models = SdkCore.graph!!.modelDownloadManagerProvider.get()
        models.observeStatus(activity) {
            if (it is ModelDownloadLiveData.State.Completed) activity.startCamera()
            else if (it is ModelDownloadLiveData.State.Failed) modelsNotLoaded()
        }
        models.checkAndDownload(activity::startCamera, ::modelsNotLoaded)
    }

    private fun modelsNotLoaded() {
        activity.setResult(-9)
        activity.finish()
    }
}

class ZeroClickCameraBinding(val root: View, val preview: PreviewView, val title: TextView, val capture: Button) {
    companion object {
        fun inflate(inflater: LayoutInflater): ZeroClickCameraBinding {
            val root = inflater.inflate(R.layout.activity_zero_click_camera, null, false)
            return ZeroClickCameraBinding(root, root.findViewById(R.id.zero_click_preview)!!,
                root.findViewById(R.id.zero_click_title)!!, root.findViewById(R.id.zero_click_capture)!!)
        }
    }
}

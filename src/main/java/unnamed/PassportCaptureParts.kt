/*
 * Collects the helper types of the capture base and the passport screen: a process-wide capture
 * state, factories that each return a newly built default object, event-tracking helpers, the view
 * binding and insets handling, and the CameraX controller. The controller adds a PreviewView to
 * the given container when it is built. startCamera binds a preview to the activity's lifecycle
 * and reports onCameraOpened, capture saves the preview to imageFilePath and reports back through
 * SignalsCallback, and release unbinds.
 */
package unnamed

import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.iab.digitalidentity.sdk.base.KycCaptureActivity
import com.iab.digitalidentity.sdk.core.model.CustomCameraCaptureMetaData
import com.iab.digitalidentity.sdk.core.model.GoPayPlusCameraConfig
import com.iab.digitalidentity.sdk.core.model.KycImageCaptureDataModel
import com.iab.digitalidentity.sdk.core.model.OjoExperimentConfig
import com.iab.digitalidentity.sdk.core.model.UnifiedKycAuroraConfigs
import com.iab.digitalidentity.sdk.core.model.UnifiedKycConfigs
import com.iab.digitalidentity.sdk.model.GoPayPlusCapturedImageData
import com.obvaria.ojosdk.Ojo
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import passport.PassportCaptureActivity

// The parts that the capture base (KycCaptureActivity) and the passport capture screen
// (passport.PassportCaptureActivity) use.

/** What a capture screen hears from its camera controller. */
interface SignalsCallback {
    /**
     * Called by CameraCaptureController.startCamera, even when the device has no camera.
     */
    fun onCameraOpened()
    fun onCaptureModeSelected(captureMode: CaptureMode)
    fun onFlowExit(flowType: FingerprintDialogDismissReason, errorCode: String, errorMessage: String, isError: Boolean, dismissOverlay: Boolean)
    /**
     * The capture timestamps are epoch milliseconds from System.currentTimeMillis, as the
     * controller passes them.
     */
    fun onImageCaptured(captureSource: String, captureStartedAt: Long, captureEndedAt: Long, captureDetails: String)
    fun requestOverlay()
    fun onPreviewCancelled()
    fun onPromptDismissed(prompt: CapturePrompt, key: String)
    fun onPromptShown(prompt: CapturePrompt, key: String, action: Function0<*>)
    fun onPreviewSizeChanged(width: Int, height: Int)
    fun onCaptureMessage(message: String)
    /**
     * Called when saving the preview image fails.
     */
    fun onCaptureError()
    fun onDetectionResult(frame: DetectionFrame, detectionResult: Ojo.DetectionResult)
    fun onCaptureEvent(event: String, source: String, detail: String)
}

class CapturePrompt
class DetectionFrame
class PreviewOptions
class KycSession
class LayoutState
class ScreenBounds
class FallbackMenuUi
class FallbackMenuItemList
class SessionHelper

/** The capture flow's progress in this process, and the session the camera set-up reads. */
class KycCore {
    var state: KycStates = KycStates.INIT

    class Holder {
        /**
         * An AtomicReference, so the session can be set and read from different threads without a
         * lock.
         */
        @JvmField val sessionRef = AtomicReference<KycSession?>()
    }

    companion object {
        /**
         * instance and holder are created once per process when the companion initializes, so
         * every caller shares them.
         */
        private val instance = KycCore()
        @JvmField val holder = Holder()

        @JvmStatic
        fun getInstance(): KycCore = instance
    }
}

enum class KycStates { INIT, CAMERA_OPENED, SELFIE_CAPTURED, KTP_CAPTURED }

interface AllowedKeysHolder {
    fun setAllowedKeys(keys: Set<*>)
}

class FallbackMenuDialog : AllowedKeysHolder {
    /**
     * Empty until setAllowedKeys is called; the set passed in is kept as given, not copied.
     */
    private var allowedKeys: Set<*> = emptySet<Any>()
    override fun setAllowedKeys(keys: Set<*>) {
        allowedKeys = keys
    }
}

interface CameraSetupInfo

class CameraSetupImpl(
    @JvmField val session: KycSession?, @JvmField val auroraConfigs: UnifiedKycAuroraConfigs,
    @JvmField val cameraConfig: GoPayPlusCameraConfig, @JvmField val layoutState: LayoutState
) : CameraSetupInfo

/** Times a capture: from the moment it is taken. */
class CaptureSession {
    /**
     * Zero means no capture time has been set.
     */
    private var captureTime = 0L
    private var session: Pair<String, String>? = null

    fun setCaptureTime(time: Long) {
        captureTime = time
    }

    fun startSession(previewType: String, imagePath: String) {
        session = previewType to imagePath
    }

    /**
     * Example: a captureTime of 1000 and a clock of 1500 give 500 ms. Before setCaptureTime, or
     * after clear, it gives 0.
     */
    fun getElapsedTime(): Long = if (captureTime == 0L) 0L else System.currentTimeMillis() - captureTime

    /**
     * Resets both the timing and the session pair, so getElapsedTime returns 0 again.
     */
    fun clear() {
        captureTime = 0L
        session = null
    }
}

/**
 * Each factory below returns a new default instance on every invoke, so calling one twice gives
 * two objects.
 */
class FallbackMenuUiFactory(private val activity: KycCaptureActivity) : () -> FallbackMenuUi {
    override fun invoke() = FallbackMenuUi()
}

class LayoutStateFactory(private val activity: KycCaptureActivity) : () -> LayoutState {
    override fun invoke() = LayoutState()
}

class CameraConfigFactory(private val activity: KycCaptureActivity) : () -> GoPayPlusCameraConfig {
    override fun invoke() = GoPayPlusCameraConfig()
}

class FallbackMenuDialogFactory(private val activity: KycCaptureActivity) : () -> FallbackMenuDialog {
    override fun invoke() = FallbackMenuDialog()
}

class CaptureSessionFactory(private val activity: KycCaptureActivity) : () -> CaptureSession {
    override fun invoke() = CaptureSession()
}

class OverlayConfigFactory(private val activity: KycCaptureActivity) : () -> UnifiedKycConfigs {
    override fun invoke() = UnifiedKycConfigs()
}

class SessionHelperFactory(private val activity: KycCaptureActivity) : () -> SessionHelper {
    override fun invoke() = SessionHelper()
}

class MenuItemsFactory(private val activity: KycCaptureActivity) : () -> List<Any> {
    override fun invoke() = emptyList<Any>()
}

class MenuItemListFactory(private val activity: KycCaptureActivity) : () -> FallbackMenuItemList {
    override fun invoke() = FallbackMenuItemList()
}

class AuroraConfigsInitializer(private val activity: PassportCaptureActivity) : () -> UnifiedKycAuroraConfigs {
    override fun invoke() = UnifiedKycAuroraConfigs()
}

class OjoExperimentConfigInitializer(private val activity: PassportCaptureActivity) : () -> OjoExperimentConfig {
    override fun invoke() = OjoExperimentConfig()
}

class CaptureViewModelInitializer(private val activity: PassportCaptureActivity) : () -> CaptureViewModel {
    /**
     * ViewModelProvider keeps one CaptureViewModel per activity store, so repeated calls return
     * the same model. The factory applies only when the model is first created, and
     * ViewModelFactory is used when captureSessionCallback is null.
     */
    override fun invoke() = ViewModelProvider(activity, activity.captureSessionCallback ?: ViewModelFactory()).get(CaptureViewModel::class.java)
}

object DispatcherProvider {
    @JvmStatic
    fun io(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun main(): CoroutineDispatcher = Dispatchers.Main
}

/** Kotlin's result box: a value, or a [Failure] holding what was thrown. */
object Outcome {
    class Failure(@JvmField val exception: Throwable)

    /**
     * Returns the value as it is, so a Failure passed in stays a Failure.
     */
    @JvmStatic
    fun of(value: Any?): Any? = value

    /**
     * Gives the thrown exception for a Failure, and null for any other value, including null.
     */
    @JvmStatic
    fun errorOf(outcome: Any?): Throwable? = (outcome as? Failure)?.exception
}

/** The capture screens' events; the trailing Int of each call is the callers' default mask. */
object CaptureEventTracker {
    /**
     * Sends the event with the source, the mode name, the preview type, the auto-capture flag and
     * the memory figures as properties.
     */
    @JvmStatic
    fun trackCameraOpened(tracker: EventTracker, source: String, captureMode: CaptureMode, previewType: KycDocumentType?, autoCapture: Boolean,
                          variantName: String?, availableMemory: Long, totalMemory: Long, extra1: String?, extra2: String?, defaults: Int) =
        tracker.track("GP KYC Camera Opened", mapOf("Source" to source, "CaptureMode" to captureMode.name, "PreviewType" to previewType,
            "AutoCapture" to autoCapture, "AvailableMemory" to availableMemory, "TotalMemory" to totalMemory))

    @JvmStatic
    fun trackCaptureModeSelected(tracker: EventTracker, flowType: String, source: String, captureMode: CaptureMode, previewType: KycDocumentType?,
                                 autoCapture: Boolean, variantName: String?, availableMemory: Long, totalMemory: Long, extra1: String?,
                                 extra2: String?, extra3: String?, defaults: Int) =
        tracker.track("GP KYC Capture Mode Selected", mapOf("FlowType" to flowType, "Source" to source, "CaptureMode" to captureMode.name,
            "PreviewType" to previewType, "AvailableMemory" to availableMemory, "TotalMemory" to totalMemory))

    /**
     * The event's properties are the flow type, camera type, preview type and source.
     */
    @JvmStatic
    fun trackCaptureCancelled(tracker: EventTracker, flowType: String, cameraType: String, previewType: KycDocumentType?, source: String,
                              variantName: String?, captureMode: CaptureMode?, detail: String?, reason: String?,
                              metaData: CustomCameraCaptureMetaData?, elapsed: Long?, attempts: Int?, extra1: String?, extra2: String?, defaults: Int) =
        tracker.track("GP KYC Capture Cancelled", mapOf("FlowType" to flowType, "CameraType" to cameraType, "PreviewType" to previewType, "Source" to source))
}

class PassportCaptureBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val topSpace: Space,
    @JvmField val bottomSpace: Space,
    @JvmField val toolbar: Toolbar,
    @JvmField val previewContainer: FrameLayout,
    @JvmField val overlayContainer: FrameLayout,
    @JvmField val titleText: TextView,
    @JvmField val descriptionText: TextView,
    @JvmField val selfieHint: View,
    @JvmField val captureButton: View,
    @JvmField val debugButton: View
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PassportCaptureBinding {
            // Inflated without a parent, so the root's layout_ attributes take effect only once it
            // is attached, for instance as a content view.
            val root = inflater.inflate(R.layout.activity_passport_capture, null, false) as ConstraintLayout
            // Each id must be in the layout; a missing view throws a NullPointerException here
            // rather than later.
            fun <T : View> find(id: Int): T = root.findViewById<T>(id)!!
            return PassportCaptureBinding(root, find(R.id.passport_top_space), find(R.id.passport_bottom_space), find(R.id.passport_toolbar),
                find(R.id.passport_preview_container), find(R.id.passport_overlay_container), find(R.id.passport_title),
                find(R.id.passport_description), find(R.id.passport_selfie_hint), find(R.id.passport_capture_button),
                find(R.id.passport_debug_button))
        }
    }
}

/** Keeps the top and bottom spacers as tall as the system bars. */
class InsetsSpacingListener(private val top: Space, private val bottom: Space) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Assigning layoutParams again, not only changing the height, makes the spacer request a
        // new layout. Example: a 24 px status bar and a 48 px navigation bar give spacers of 24
        // and 48.
        top.layoutParams = top.layoutParams.apply { height = bars.top }
        bottom.layoutParams = bottom.layoutParams.apply { height = bars.bottom }
        // Returned unconsumed, so child views still receive the same insets.
        return insets
    }
}

class CaptureClickAction(private val activity: PassportCaptureActivity) : () -> Unit {
    /**
     * Reaches the activity's controller at click time, so it uses whichever controller the
     * activity holds then.
     */
    override fun invoke() = activity.cameraController.capture()
}

class DebugClickListener(private val activity: PassportCaptureActivity) : View.OnClickListener {
    override fun onClick(v: View) = PassportCaptureActivity.toggleDetection(activity)
}

class StartCameraTask(private val activity: PassportCaptureActivity, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * startCamera does not suspend. It returns after registering the provider listener and calling
     * onCameraOpened, which can be before the camera is bound.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.cameraController.startCamera()
}

/**
 * The passport screen's camera: a CameraX preview in the preview container (on a device with a
 * camera); a capture writes what the preview shows to the capture data's file, as the selfie
 * capture's camera view does, and tells the screen.
 */
class CameraCaptureController(
    private val activity: KycCaptureActivity, container: FrameLayout, private val captureData: KycImageCaptureDataModel?,
    deepLearnEnabled: Boolean, private val listener: SignalsCallback, cameraConfig: GoPayPlusCameraConfig,
    experimentConfig: OjoExperimentConfig, timingTracker: CaptureSession, auroraConfigs: UnifiedKycAuroraConfigs,
    kycConfigs: UnifiedKycConfigs, scope: CoroutineScope, private val imageFilePath: String, overlayContainer: FrameLayout,
    mirrorPreview: Boolean, private val showOverlay: Boolean, captureCallback: Any?, previewOptions: PreviewOptions,
    resultHandler: SessionHelper, errorHandler: FallbackMenuDialog
) {
    /**
     * A flag holder: setEnabled and the field write the same value.
     */
    class FrameAnalyzer {
        @JvmField var enabled = false
        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }
    }

    class Display {
        @JvmField val bounds = ScreenBounds()
    }

    @JvmField var captureMode = CaptureMode.CUSTOM_FRAME
    @JvmField var detectionEnabled = false
    @JvmField val frameAnalyzer = FrameAnalyzer()
    @JvmField val display = Display()
    /**
     * Added to the container at construction, before startCamera binds anything to it.
     */
    private val previewView = PreviewView(activity).also { container.addView(it) }
    private var provider: ProcessCameraProvider? = null
    private var capturedImage: GoPayPlusCapturedImageData? = null

    fun startCamera() {
        // Without any camera feature the binding is skipped, yet onCameraOpened below is still
        // called.
        if (activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            val future = ProcessCameraProvider.getInstance(activity)
            // The listener runs on the main executor once the provider is ready, so future.get
            // does not block there.
            future.addListener({
                val cameraProvider = future.get()
                provider = cameraProvider
                val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
                // A cameraFacing of 1 selects the front camera; any other value, or null
                // captureData, selects the back camera.
                val selector = if (captureData?.cameraFacing == 1) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
                // Bound to the activity's lifecycle, so CameraX starts and stops the preview with
                // it.
                cameraProvider.bindToLifecycle(activity, selector, preview)
            }, ContextCompat.getMainExecutor(activity))
        }
        listener.onCameraOpened()
    }

    fun capture() {
        val startedAt = System.currentTimeMillis()
        // The callback's flag tells whether the file was written; only then is the captured image
        // replaced.
        CameraViewModel().saveImage(previewView, imageFilePath) { saved ->
            if (saved) {
                val facing = captureData?.cameraFacing ?: 0
                // Example: a cameraFacing of 1 gives "Front" with facing 1, while null capture
                // data gives facing 0 and "Rear".
                capturedImage = GoPayPlusCapturedImageData(imageFilePath, captureMode.name, if (facing == 1) "Front" else "Rear", "", "", facing)
                // The start and end times bracket the whole save, from before saveImage to its
                // callback.
                listener.onImageCaptured("Camera", startedAt, System.currentTimeMillis(), "")
            } else {
                listener.onCaptureError()
            }
        }
    }

    /**
     * Null until a capture is saved; each later saved capture replaces it.
     */
    fun getCapturedImage(): GoPayPlusCapturedImageData? = capturedImage

    fun release() {
        // A no-op before the provider future has completed, since provider is still null then.
        provider?.unbindAll()
    }

    /**
     * Reports the showOverlay constructor flag.
     */
    fun isEnabled(): Boolean = showOverlay

    fun drawOverlay(fullImageRoi: Rect, fullImageRoiInPx: RectF, faceRoiInPx: RectF) {
        // Only logs the three regions; nothing is drawn.
        CaptureLogger.log("Overlay $fullImageRoi $fullImageRoiInPx $faceRoiInPx")
    }
}

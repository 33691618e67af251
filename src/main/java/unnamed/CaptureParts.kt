/*
 * Holds the pieces that capture.CaptureActivity is wired from. These are its view binding, the
 * view model whose LiveData it observes, listeners and callbacks that each hold the activity and
 * act on it, the camera view's saver, and a side-inset listener. The flow runs like this: the
 * capture button sets a new image path, the camera view model writes a JPEG there, and the saved
 * flag goes back through onActivityResult. The submit button then returns the path as the
 * activity's result. Permission outcomes either clear loading, cancel the capture, or open the
 * settings and close the screen.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Space
import androidx.appcompat.widget.Toolbar
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import capture.CaptureActivity
import com.iab.digitalidentity.sdk.core.analytics.model.ImageCapturedTrackerData
import com.iab.digitalidentity.sdk.core.model.KycImageCaptureDataModel
import com.iab.digitalidentity.sdk.model.GoPayPlusCapturedImageData
import java.io.File
import java.io.FileOutputStream

// The parts that the selfie capture screen (capture.CaptureActivity) uses.

class ActivityCaptureBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val spaceSideLeft: Space,
    @JvmField val spaceSideRight: Space,
    @JvmField val toolbar: Toolbar,
    @JvmField val cameraView: PreviewView,
    @JvmField val btnCaptureImage: Button,
    @JvmField val btnSubmitKyc: Button
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityCaptureBinding {
            // Inflated without a parent, so the root is not attached to anything.
            val root = inflater.inflate(R.layout.activity_capture, null, false) as ConstraintLayout
            // A view id missing from the layout throws NullPointerException here, during
            // inflation.
            fun <T : View> find(id: Int): T = root.findViewById<T>(id)!!
            return ActivityCaptureBinding(root, find(R.id.space_side_left), find(R.id.space_side_right),
                find(R.id.toolbar), find(R.id.camera_view), find(R.id.btn_capture_image), find(R.id.btn_submit_kyc))
        }
    }
}

class BindingInflater(private val activity: Activity) : () -> ActivityCaptureBinding {
    /**
     * Each call inflates a new binding; nothing is cached.
     */
    override fun invoke() = ActivityCaptureBinding.inflate(activity.layoutInflater)
}

class CaptureViewModel : BaseViewModel() {
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val capturedImagePath = MutableLiveData<String?>()
    @JvmField val statusEvent = MutableLiveData<String>()
    @JvmField val navigationEvent = MutableLiveData<Intent>()
    @JvmField val dialogEvent = MutableLiveData<String>()
    @JvmField val errorEvent = MutableLiveData<String>()
    /**
     * The path that CaptureSubmitListener returns; it is null until something sets it.
     */
    @JvmField var imagePath: String? = null
    @JvmField var capturedImageData: GoPayPlusCapturedImageData? = null
    // The passport capture screen's: its events, the capture data it was started with and the
    // capture's timing.
    @JvmField val eventTracker: LazyValue<EventTracker> = SynchronizedLazyValue { EventTracker(KycCoreSdk.analytics()) }
    @JvmField var imageCaptureData: KycImageCaptureDataModel? = null
    @JvmField val timingTracker: LazyValue<CaptureSession> = SynchronizedLazyValue { CaptureSession() }

    /**
     * A null message is logged as the text "null".
     */
    fun log(message: String?) = CaptureLogger.log(message.toString())

    fun onCaptureError(message: String) {
        // postValue can be called from any thread. Loading is cleared before the error is posted.
        loading.postValue(false)
        errorEvent.postValue(message)
    }

    fun onCancel() {
        statusEvent.postValue("cancelled")
    }
}

/**
 * Takes the picture from the camera view. What the preview shows is written as a JPEG; where no
 * camera frame is at hand (no device camera), the view as drawn is written instead.
 */
class CameraViewModel : ViewModel() {
    fun saveImage(view: PreviewView, path: String, onSaved: (Boolean) -> Unit) {
        // PreviewView gives no bitmap when no frame is available. The view is then drawn into a
        // blank bitmap, at least 1x1 so a zero size still works.
        val bitmap = view.bitmap ?: Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
            .also { view.draw(Canvas(it)) }
        val saved = try {
            // JPEG quality 90. The stream is closed by use, and the result is whatever compress
            // reports.
            FileOutputStream(File(path)).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } catch (e: Exception) {
            CaptureLogger.log("Saving the image failed: $e")
            false
        }
        // Always called exactly once, with false after any exception, on the caller's thread.
        onSaved(saved)
    }
}

object CaptureLogger {
    @JvmStatic
    fun log(message: String) = AppLogger.tag("CaptureActivity").info(message)
}

/** The camera view's outcome, handed on as the capture's result. */
class ImageSavedCallback(private val activity: CaptureActivity) : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {
        @Suppress("DEPRECATION")
        activity.onActivityResult(activity.requestCode, if (saved) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
    }
}

class CaptureClickListener(private val activity: CaptureActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val path = CaptureFileUtils.createTempFile(activity, "captured_images").path
        // The path is stored on the activity before the capture is started for it.
        activity.imagePath = path
        CaptureActivity.setImagePath(activity, path)
    }
}

/** Returns the captured image's path to the screen that opened the capture. */
class CaptureSubmitListener(private val activity: CaptureActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The image path comes from the view model's imagePath, not from the activity field set by
        // CaptureClickListener.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("intent_image_path", activity.viewModel.value.imagePath).putExtra("request_code", activity.requestCode))
        activity.finish()
    }
}

class CaptureNavigationListener(private val activity: CaptureActivity) : View.OnClickListener {
    override fun onClick(v: View) = CaptureActivity.finishCapture(activity)
}

class CaptureSuccessCallback(private val activity: CaptureActivity, private val trackerData: ImageCapturedTrackerData?) : () -> Unit {
    override fun invoke() {
        // Records the request code and tracker data, which may be null.
        KycCoreSdk.analytics().track("GP KYC Image Captured", mapOf("RequestCode" to activity.requestCode, "TrackerData" to trackerData))
    }
}

/** While loading, the capture button waits. */
class LoadingHandler(private val activity: CaptureActivity) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        (activity.`binding$delegate`.value as ActivityCaptureBinding).btnCaptureImage.isEnabled = !loading
    }
}

/** A captured image can be submitted. */
class ImagePathHandler(private val activity: CaptureActivity) : (String?) -> Unit {
    override fun invoke(path: String?) {
        // Uses setValue, so this must run on the main thread. The path argument is never read, so
        // any emission, null included, shows the submit button.
        activity.viewModel.value.loading.value = false
        (activity.`binding$delegate`.value as ActivityCaptureBinding).btnSubmitKyc.visibility = View.VISIBLE
    }
}

class StatusHandler(private val activity: CaptureActivity) : (String) -> Unit {
    /**
     * Logged as "requestCode - status".
     */
    override fun invoke(status: String) = CaptureLogger.log("${activity.requestCode} - $status")
}

class NavigationHandler(private val activity: CaptureActivity) : (Intent) -> Unit {
    override fun invoke(intent: Intent) = activity.startActivity(intent)
}

class DialogHandler(private val activity: CaptureActivity) : (String) -> Unit {
    /**
     * Only the message is given; the other arguments are null or do nothing.
     */
    override fun invoke(message: String) = activity.showMessageDialog(null, message, null, {}, {})
}

class CaptureErrorObserver(private val activity: CaptureActivity) : (String) -> Unit {
    override fun invoke(error: String) = CaptureLogger.log("${activity.requestCode} - $error")
}

/** Camera permission given: the camera is ready to capture. */
class ViewModelCallback(private val viewModel: BaseViewModel) : () -> Unit {
    /**
     * Throws ClassCastException for any BaseViewModel other than CaptureViewModel.
     */
    override fun invoke() = (viewModel as CaptureViewModel).loading.postValue(false)
}

/** Camera permission refused: the capture ends cancelled. */
class CaptureResultCallback(private val activity: CaptureActivity) : () -> Unit {
    @Suppress("DEPRECATION")
    override fun invoke() = activity.onActivityResult(activity.requestCode, Activity.RESULT_CANCELED, null)
}

/** Camera permission refused for good: the settings open and the screen closes. */
class CaptureCloseCallback(private val activity: CaptureActivity) : () -> Unit {
    override fun invoke() {
        // The settings are opened before the screen finishes.
        activity.openSettings(activity)
        CaptureActivity.finishCapture(activity)
    }
}

/** Keeps the side spacers as wide as the system bars on the sides. */
class SideInsetsListener(private val left: Space, private val right: Space) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Assigning layoutParams again makes the new width take effect.
        left.layoutParams = left.layoutParams.apply { width = bars.left }
        right.layoutParams = right.layoutParams.apply { width = bars.right }
        // The insets are passed on unconsumed, so other views still receive them.
        return insets
    }
}

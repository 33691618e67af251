/*
 * These parts support the ID-card and selfie scan screen. A view model holds the live state that
 * the screen reads, and small function objects turn state changes, permission answers and button
 * clicks into calls on PelteViaKtpScanActivity. ViewStateRenderer maps each
 * PelteViaIdentityScanState to views. PermissionGrantedHandler and RetryScanAction write a request
 * code into scanEvents, and ScanEventHandler turns that code into a launch of the capture screen.
 * The screen closes through finishWithIntent with codes 3 or 1, or through finishWith with -1
 * (Activity.RESULT_OK). StatusScreenView shows the scanned document with a countdown that it
 * cancels when it leaves the window.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.lifecycle.MutableLiveData
import a.PelteViaKtpScanActivity
import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResultStatus
import com.iab.digitalidentity.sdk.core.model.FRChallengeConfigs
import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanState
import com.iab.digitalidentity.sdk.model.IdentityScanIntentModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// The parts that the ID-card and selfie scan screen (a.PelteViaKtpScanActivity) uses.

/** State of the scan screen: [scanState] is what the screen shows, [scanEvents] opens the camera. */
class PelteViaKtpSelfieScanViewModel(private val dependencies: DependencyContainer) : KycViewModel() {
    /**
     * PermissionGrantedHandler reads it to pick the camera request code, and logStatusScreenViewed
     * reads it for the Flow property. A null model gives code 1002 and a null Flow.
     */
    internal var intentModel: IdentityScanIntentModel? = null
    var submissionId = ""
    var imagePath = ""
    /**
     * Starts as NOT_COMPLETED. Only StatusScreenActionHandler sets COMPLETED, just before the
     * screen finishes.
     */
    var resultStatus = DocumentVerificationResultStatus.NOT_COMPLETED
    val scanState = MutableLiveData<PelteViaIdentityScanState>()
    /**
     * Holds a request code: 1001 for the KTP scan, 1002 for any other action, or the code a retry
     * writes back.
     */
    val scanEvents = MutableLiveData<Int>()
    val uploadImage = MutableLiveData<UploadImageData>()
    /**
     * Starts with a default FRChallengeConfigs, so anything reading it gets a value before any
     * config is posted.
     */
    val challengeConfigs = MutableLiveData(FRChallengeConfigs())
    val dispatchers = ScanDispatchers()

    fun logBackPressed(screen: String) {
        dependencies.analytics.track("GP KYC Back Pressed", mapOf("Screen" to screen))
    }

    fun logStatusScreenViewed() {
        // When there is no intent model or no navigation action, the Flow property is sent as
        // null.
        dependencies.analytics.track("GP KYC Status Screen Viewed", mapOf("Flow" to intentModel?.navigationAction?.name))
    }
}

class ScanDispatchers {
    val io: CoroutineDispatcher = Dispatchers.IO
}

class UploadImageData(val imagePath: String?)

/** The folder [name] in the app's files, where a scan's camera writes. */
object ScanFiles {
    /**
     * Only builds the path under filesDir. Nothing here creates the folder.
     */
    fun directory(context: Context, name: String) = java.io.File(context.filesDir, name)
}

/**
 * Lets logStatusScreenViewed run as a suspend block inside a coroutine scope.
 */
class StatusScreenViewedTask(private val model: PelteViaKtpSelfieScanViewModel, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.logStatusScreenViewed()
}

/** Camera permission granted: the camera opens for the screen's flow. */
class PermissionGrantedHandler(private val model: KycViewModel) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException when the view model is not the scan view model.
        val scan = model as PelteViaKtpSelfieScanViewModel
        // LAUNCH_KTP_SCAN gives 1001. Any other action, or a missing one, gives 1002.
        scan.scanEvents.value = if (scan.intentModel?.navigationAction == NavigationAction.LAUNCH_KTP_SCAN) 1001 else 1002
    }
}

/** Camera permission refused: the scan can't go on, the screen closes cancelled. */
class PermissionDeniedHandler(private val activity: PelteViaKtpScanActivity) : () -> Unit {
    override fun invoke() = PelteViaKtpScanActivity.finishWithIntent(activity, null, 3)
}

/** Camera permission refused for good: only the settings can allow it. */
class PermissionSettingsHandler(private val activity: PelteViaKtpScanActivity) : () -> Unit {
    override fun invoke() = activity.openSettings(activity)
}

/** Opens the capture screen with the request code the scan result is read by (the KTP's: [KtpCaptureAction]). */
class ScanEventHandler(private val activity: PelteViaKtpScanActivity) : (Int?) -> Unit {
    override fun invoke(requestCode: Int?) {
        // Null events are ignored. While isNavigating is set, every new code is dropped, so only
        // one capture screen opens at a time.
        if (requestCode == null || activity.isNavigating) return
        // The KTP code goes to KtpCaptureAction instead and leaves isNavigating unset.
        if (requestCode == 1001) return KtpCaptureAction(activity)()
        // Set before the launch, so a repeated event that arrives while the capture screen is open
        // stops at the check above.
        activity.isNavigating = true
        // The capture screen is addressed by class name and gets the code as the request_code
        // extra, for example 1002 from PermissionGrantedHandler.
        activity.scanLauncher.launch(Intent().setClassName(activity, "capture.CaptureActivity").putExtra("request_code", requestCode))
    }
}

/** Shows a scan state: onboarding on the home layout (its start asks for the camera), the camera after the permission. */
class ViewStateRenderer(private val activity: PelteViaKtpScanActivity) : (PelteViaIdentityScanState?) -> Unit {
    override fun invoke(state: PelteViaIdentityScanState?) {
        // Casts the activity's lazy binding. Each time the onboarding state is shown, the start
        // button's listener is set again and replaces the old one.
        val binding = activity.binding.value as KtpScanBinding
        when (state) {
            PelteViaIdentityScanState.OnboardingState -> {
                binding.statusScreen.visibility = View.GONE
                binding.homeLayout.visibility = View.VISIBLE
                // Starting from onboarding passes an empty selection to OnDocSelectCtaClicked.
                binding.startButton.setOnClickListener { OnDocSelectCtaClicked(activity)("") }
            }
            is PelteViaIdentityScanState.CameraState -> if (state.isPermissionRequested) activity.clientHelper.requestPermission(1)
            is PelteViaIdentityScanState.UploadState ->
                if (binding.statusScreen.visibility != View.VISIBLE) activity.showScreen(state.imagePath, true)
            is PelteViaIdentityScanState.DoneState -> activity.finishWith(-1, Intent())
            else -> {}
        }
    }
}

/** The status screen's button hands the scanned image's result back. */
class StatusScreenActionHandler(private val activity: PelteViaKtpScanActivity) : () -> Unit {
    override fun invoke() {
        val model = activity.viewModel.value as PelteViaKtpSelfieScanViewModel
        // Set before finishWith, so the status is already COMPLETED when the screen closes with -1
        // and an empty intent.
        model.resultStatus = DocumentVerificationResultStatus.COMPLETED
        activity.finishWith(-1, Intent())
    }
}

/**
 * Writing the code back into scanEvents reopens the camera for the same request, in the same way
 * PermissionGrantedHandler does.
 */
class RetryScanAction(private val activity: PelteViaKtpScanActivity, private val requestCode: Int) : () -> Unit {
    override fun invoke() {
        (activity.viewModel.value as PelteViaKtpSelfieScanViewModel).scanEvents.value = requestCode
    }
}

/**
 * Closes with code 3 and no data intent.
 */
class CancelScanAction(private val activity: PelteViaKtpScanActivity) : () -> Unit {
    override fun invoke() = PelteViaKtpScanActivity.finishWithIntent(activity, null, 3)
}

/**
 * Passes its intent, which may be null, on with code 1.
 */
class FinishWithDataAction(private val activity: PelteViaKtpScanActivity, private val data: Intent?) : () -> Unit {
    override fun invoke() = PelteViaKtpScanActivity.finishWithIntent(activity, data, 1)
}

/** A screen's handling of back before it closes. */
interface BackPressHandler {
    fun canHandleBack(): Boolean
    fun handleBack()
}

object ParcelableReader {
    /**
     * From API 33 the typed getParcelableExtra is used. Below that, the untyped read is cast: a
     * missing key gives null, and a value of another type throws ClassCastException.
     */
    @JvmStatic
    fun <T : Parcelable> readFromIntent(intent: Intent, key: String, type: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(key, type)
        else @Suppress("DEPRECATION") type.cast(intent.getParcelableExtra<Parcelable>(key))

    /**
     * Same split by API level as readFromIntent, for a Bundle.
     */
    @JvmStatic
    fun <T : Parcelable> readFromBundle(bundle: Bundle, key: String, type: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable(key, type)
        else @Suppress("DEPRECATION") type.cast(bundle.getParcelable<Parcelable>(key))
}

class LazyConfigInitializer(private val activity: PelteViaKtpScanActivity) : () -> Any? {
    /**
     * Reads the activity's config property at call time, not when this object is built.
     */
    override fun invoke(): Any? = activity.unifiedJagoKycConfigs
}

/** The status screen's texts and bar; null texts take the screen's defaults. */
class StatusScreenStyle(val statusBarStyle: Boolean, val title: StyledText, val subtitle: StyledText)

class StyledText(val text: String?)

class StatusScreenStyleInitializer(private val activity: PelteViaKtpScanActivity) : () -> StatusScreenStyle {
    /**
     * Every style made here uses the light bar and null texts, so the status screen shows its own
     * default texts.
     */
    override fun invoke() = StatusScreenStyle(true, StyledText(null), StyledText(null))
}

object WindowStyleHelper {
    /** Dark status bar icons on the light status screen when [lightBar]. */
    @JvmStatic
    fun applyStatusBar(window: Window, lightBar: Boolean) {
        // True gives dark icons for a light background, false gives light icons.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightBar
    }
}

/** Shows a scanned image from its file. */
class ImageLoader {
    fun load(view: ImageView, path: String?, listener: ImageLoadListener) {
        // A null path skips decoding, and decodeFile returns null for a missing or undecodable
        // file. In either case the view keeps its old image and the failure callback runs.
        val bitmap = path?.let { BitmapFactory.decodeFile(it) }
        if (bitmap != null) view.setImageBitmap(bitmap)
        listener.onLoaded(bitmap != null)
    }
}

class ImageLoadListener(private val view: View, private val onSuccess: (() -> Unit)?, private val onFailure: (() -> Unit)?) {
    /**
     * Either callback may be null, and then that outcome does nothing.
     */
    fun onLoaded(success: Boolean) {
        if (success) onSuccess?.invoke() else onFailure?.invoke()
    }
}

class KtpScanBinding(val root: View) {
    /**
     * The !! makes a missing view id throw when the binding is built, not at first use.
     */
    val homeLayout: LinearLayout = root.findViewById<LinearLayout>(R.id.home_layout)!!
    val startButton: Button = root.findViewById<Button>(R.id.ktp_scan_start)!!
    val statusScreen: StatusScreenView = root.findViewById<StatusScreenView>(R.id.status_screen)!!
}

class BindingInitializer(private val activity: PelteViaKtpScanActivity) : () -> KtpScanBinding {
    /**
     * Inflated without a parent, so the inflater does not apply the root element's layout_
     * attributes.
     */
    override fun invoke() = KtpScanBinding(LayoutInflater.from(activity).inflate(R.layout.activity_pelte_via_ktp_scan, null))
}

class StatusContentBinding(root: View) {
    val title: TextView = root.findViewById<TextView>(R.id.status_title)!!
    val subtitle: TextView = root.findViewById<TextView>(R.id.status_subtitle)!!
    val documentImage: ImageView = root.findViewById<ImageView>(R.id.document_image)!!
    val timer: TextView = root.findViewById<TextView>(R.id.status_timer)!!
    val actionButton: Button = root.findViewById<Button>(R.id.status_action)!!
}

/** The screen showing the scanned document while it is verified. */
class StatusScreenView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * With attachToRoot true, the content becomes this frame's child and inflate returns this
     * frame, so the bindings look up views inside it.
     */
    val contentBinding = StatusContentBinding(LayoutInflater.from(context).inflate(R.layout.view_kyc_status_content, this, true))
    private var timer: CountDownTimer? = null

    fun applyStyle(style: StatusScreenStyle) {
        // True gives an opaque white background, false gives opaque black.
        setBackgroundColor(if (style.statusBarStyle) 0xFFFFFFFF.toInt() else 0xFF000000.toInt())
    }

    fun bind(title: String, subtitle: String, type: KycDocumentType, onAction: () -> Unit) {
        contentBinding.title.text = title
        contentBinding.subtitle.text = subtitle
        // The type's lower-case name becomes the image's content description: SELFIE_PASSPORT
        // gives selfie_passport.
        contentBinding.documentImage.contentDescription = PreviewTypes.toLabel(type)
        contentBinding.actionButton.setOnClickListener { onAction() }
    }

    /** Counts the verification's [seconds] down on the screen. */
    fun startVerificationTimer(seconds: Int) {
        // Cancelling the previous timer keeps two countdowns from writing to the same text.
        timer?.cancel()
        // Ticks once per second over seconds*1000 milliseconds. The math is done as Long, so large
        // second counts do not overflow Int.
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(left: Long) {
                // Integer division rounds down: 4999 ms left shows 4.
                contentBinding.timer.text = (left / 1000).toString()
            }

            override fun onFinish() {
                contentBinding.timer.text = "0"
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        // Stops the countdown once the view leaves the window, so it no longer writes to a
        // detached view.
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}

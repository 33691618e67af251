package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import a.ImageCaptureActivity
import java.io.File
import javax.inject.Provider

// The parts that the image capture screen (a.ImageCaptureActivity) uses.

/** What the SDK's set-up gives the screens before their onCreate; set when the SDK core is made. */
object KycInjector {
    @JvmField
    var dependencies: KycDependencies? = null
}

class KycDependencies(@JvmField val themeConfig: ThemeSession?) {
    private val kycCoreSdk = KycCoreSdk()
    private val lanmeMexDialogs = LanmeMexDialogs()

    @JvmField val kycCoreSdkProvider: Provider<KycCoreSdk> = Provider { kycCoreSdk }
    @JvmField val lanmeMexDialogsProvider: Provider<LanmeMexDialogs> = Provider { lanmeMexDialogs }
    @JvmField val unifiedKycConfigs = UnifiedJagoKycConfigs()
    @JvmField val imageLoader = ImageLoader()
    @JvmField val cameraViewModel = CameraViewModel()

    fun viewModelFactory(): ViewModelFactory = ViewModelFactory()

    @JvmField val previewConfigProvider: Provider<PreviewConfig> = Provider { PreviewConfig() }
    @JvmField val toolbarSettingsProvider: Provider<ToolbarSettings> = Provider { ToolbarSettings() }
}

enum class KycDocumentType { KTP, PASSPORT, SELFIE, SELFIE_PASSPORT }

/** The parts the capture view model reaches lazily. */
class DependencyContainer(@JvmField val analytics: KycCoreSdk.Analytics)

/** Tracks the capture screens' events to the SDK's analytics. */
class EventTracker(private val analytics: KycCoreSdk.Analytics) {
    fun track(event: String, properties: Map<String, Any?>) = analytics.track(event, properties)
}

class TrackerProvider(private val dependencies: DependencyContainer) : () -> EventTracker {
    override fun invoke() = EventTracker(dependencies.analytics)
}

/** The SDK's event log of the current launch. */
class ServiceProvider(private val dependencies: DependencyContainer) : () -> ServiceClient? {
    override fun invoke() = SdkCore.graph?.serviceClientProvider?.get()
}

object PreviewTypes {
    @JvmStatic
    fun toLabel(type: KycDocumentType): String = type.name.lowercase()
}

object CaptureEvents {
    @JvmStatic
    fun log(tracker: EventTracker, source: String, mode: String, previewType: String, detail: String) {
        tracker.track("GP KYC Capture", mapOf("Source" to source, "Mode" to mode, "PreviewType" to previewType, "Detail" to detail))
    }
}

/** The session's details sent along with the flow's calls. */
data class SessionInfo(val environment: EnvironmentInfo?) {
    companion object {
        /** Keeps the session's fields and sets its environment. */
        @JvmStatic
        fun withEnvironment(info: SessionInfo, environment: EnvironmentInfo): SessionInfo = info.copy(environment = environment)
    }
}

data class EnvironmentInfo(val app: AppInfo, val runtime: RuntimeInfo?, val device: DeviceInfo)

data class AppInfo(val packageName: String, val versionName: String?, val runtime: RuntimeInfo?)

class AppInfoOptions(@JvmField val runtime: RuntimeInfo?)

object AppInfoFactory {
    @JvmStatic
    fun create(context: Context, options: AppInfoOptions): AppInfo {
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return AppInfo(context.packageName, versionName, options.runtime)
    }
}

data class RuntimeInfo(val osVersion: String, val sdkLevel: Int) {
    companion object {
        @JvmStatic
        fun from(osVersion: String): RuntimeInfo = RuntimeInfo(osVersion, Build.VERSION.SDK_INT)
    }
}

object RuntimeInfoReader {
    @JvmStatic
    fun read(context: Context): String = Build.VERSION.RELEASE ?: ""
}

object DeviceInfoReader {
    @JvmStatic
    fun read(context: Context): DeviceInfo = DeviceInfo(context)
}

object CaptureFileUtils {
    /** A new empty file in the cache folder [folder], for the camera to write into. */
    @JvmStatic
    fun createTempFile(context: Context, folder: String): File {
        val dir = File(context.cacheDir, folder)
        dir.mkdirs()
        return File.createTempFile("IMG_", ".jpg", dir)
    }
}

/** Posts the capture's outcome to the launcher's observers and closes the screen. */
private fun finishWith(activity: Activity, result: ImageCaptureResult) {
    val liveData = CaptureResultLiveData.instance ?: CaptureResultLiveData()
    CaptureResultLiveData.instance = liveData
    liveData.postValue(result)
    activity.finish()
}

/** The passport camera's result: the written image, or the reason the capture ended. */
class ImageCaptureResultCallback(private val activity: ImageCaptureActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            finishWith(activity, ImageCaptureResult(ImageCaptureMode.PASSPORT, activity.capturedImagePath))
        } else {
            @Suppress("DEPRECATION")
            val extra = result.data?.getParcelableExtra<DigitalIdentityExtraData>("extra_flow_data") ?: DigitalIdentityExtraData()
            finishWith(activity, ImageCaptureResult(ImageCaptureMode.PASSPORT, extraData = extra))
        }
    }
}

class SelfieCaptureCallback(private val activity: ImageCaptureActivity) : (String) -> Unit {
    override fun invoke(path: String) = finishWith(activity, ImageCaptureResult(ImageCaptureMode.SELFIE, path))
}

class SelfieCaptureFailureCallback(private val activity: ImageCaptureActivity) : () -> Unit {
    override fun invoke() = finishWith(activity, ImageCaptureResult(ImageCaptureMode.SELFIE, extraData = DigitalIdentityExtraData()))
}

class PermissionGrantedCallback(private val activity: ImageCaptureActivity) : () -> Unit {
    override fun invoke() = activity.launchCapture()
}

class PermissionDeniedCallback(private val activity: ImageCaptureActivity) : () -> Unit {
    override fun invoke() = finishWith(activity, ImageCaptureResult(activity.config.captureMode,
        extraData = DigitalIdentityExtraData(FingerprintDialogDismissReason.PERMISSION, "", "Camera permission denied")))
}

/** The permission is denied for good: the user is sent to the settings to allow it. */
class PermissionRationaleCallback(private val activity: ImageCaptureActivity) : () -> Unit {
    override fun invoke() {
        activity.openSettings(activity)
        PermissionDeniedCallback(activity).invoke()
    }
}

/**
 * Asks for the camera permission; [permissionCode] is the request under way (0 when none), kept
 * across recreation so a restored screen does not ask again.
 */
class CameraPermissionHelper(private val activity: ComponentActivity) {
    @JvmField
    var permissionCode = 0
    private var onGranted: () -> Unit = {}
    private var onDenied: () -> Unit = {}
    private var onRationale: () -> Unit = {}

    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        permissionCode = 0
        when {
            granted -> onGranted()
            // Denied without the system offering to ask again: only the settings can allow it.
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA) -> onRationale()
            else -> onDenied()
        }
    }

    fun setup(dialogs: LanmeMexDialogs?, savedCode: Int?, isRestoring: Boolean,
              onGranted: () -> Unit, onDenied: () -> Unit, onRationale: () -> Unit) {
        this.onGranted = onGranted
        this.onDenied = onDenied
        this.onRationale = onRationale
        if (isRestoring && savedCode != null && savedCode > 0) permissionCode = savedCode
    }

    fun requestPermission(code: Int) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
            return
        }
        permissionCode = code
        launcher.launch(Manifest.permission.CAMERA)
    }
}

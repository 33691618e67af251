package kyc

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.iab.digitalidentity.sdk.R
import com.iab.digitalidentity.sdk.base.ThemedBaseActivity
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.model.KycImageCaptureDataModel
import com.iab.digitalidentity.sdk.core.model.PelteViaFlow
import java.io.File
import kotlinx.coroutines.launch
import unnamed.CameraViewModel
import unnamed.FingerprintDialogDismissReason
import unnamed.FunctionObserver
import unnamed.KycCaptureResultHandler
import unnamed.KycDocumentType
import unnamed.KycInjector
import unnamed.KycUpgradeProgressStore
import unnamed.ThemeManager
import unnamed.ZeroClickCameraBinding
import unnamed.ZeroClickCameraStartTask
import unnamed.ZeroClickCameraViewModel
import unnamed.ZeroClickState
import unnamed.ZeroClickViewModelLazy

/**
 * The zero-click camera: takes the KTP with the rear camera, then the selfie with the front one
 * (a KTP retake, code 9090, takes only the KTP; a selfie retake, 9091, only the selfie). Its camera
 * is a `PreviewView`; a capture writes what the preview shows to a file. Request code 1001 (the
 * identity verification and the GoPay ID check) returns both paths; the KYC upgrade's codes keep
 * them in the upload progress the upgrade screen reads. The KTP scan (capture data's flow KTP_SCAN)
 * takes only the KTP and returns its path (`ktp_scan_image_path`).
 */
class ZeroClickCameraActivity : ThemedBaseActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: ZeroClickCameraViewModel by lazy(ZeroClickViewModelLazy(this))
    lateinit var captureDataModel: KycImageCaptureDataModel
    private lateinit var binding: ZeroClickCameraBinding
    private var cameraProvider: ProcessCameraProvider? = null
    private val requestCode get() = intent.getIntExtra("request_code", -1)

    override fun onCreate(savedInstanceState: Bundle?) {
        val dependencies = KycInjector.dependencies
        if (dependencies != null) {
            themeManager = ThemeManager(dependencies.themeConfig)
            viewModelFactory = dependencies.viewModelFactory()
        }
        super.onCreate(savedInstanceState)
        // -5: started without the SDK set up.
        if (dependencies == null) {
            setResult(-5)
            finish()
            return
        }
        val selfieOnly = requestCode == 9091
        captureDataModel = intent.getParcelableExtra("image_capture_data") ?: KycImageCaptureDataModel(
            intent.getStringExtra("partner") ?: "", File(cacheDir, "zero_click_images").path,
            if (selfieOnly) 1 else 0, requestCode == 9090 || selfieOnly,
            if (selfieOnly) KycDocumentType.SELFIE else KycDocumentType.KTP, null,
            if (requestCode == 1001) PelteViaFlow.STANDALONE_IDENTITY_VERIFICATION else PelteViaFlow.KYC)
        binding = ZeroClickCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showStep()
        binding.capture.setOnClickListener { capture() }
        viewModel.events.observe(this, FunctionObserver(KycCaptureResultHandler(this)))
    }

    override fun onResume() {
        super.onResume()
        // The camera starts a second later, once the permission is checked.
        if (!isFinishing) lifecycleScope.launch(block = ZeroClickCameraStartTask(this))
    }

    override fun onPause() {
        super.onPause()
        cameraProvider?.unbindAll()
    }

    /** Back: the verification's camera closes cancelled; the upgrade's keeps what was captured (the handler's CANCELLED). */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (requestCode == 1001) super.onBackPressed() else viewModel.events.value = ZeroClickState.CANCELLED to null
    }

    private fun showStep() = binding.title.setText(
        if (captureDataModel.previewType == KycDocumentType.SELFIE) R.string.zero_click_selfie_title else R.string.zero_click_ktp_title)

    /** Binds the preview to the capture data's camera, on a device that has one. */
    fun startCamera() {
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) return
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            val provider = future.get()
            cameraProvider = provider
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.preview.surfaceProvider) }
            provider.unbindAll()
            provider.bindToLifecycle(this, if (captureDataModel.cameraFacing == 1) CameraSelector.DEFAULT_FRONT_CAMERA
                else CameraSelector.DEFAULT_BACK_CAMERA, preview)
        }, ContextCompat.getMainExecutor(this))
    }

    fun releaseRearCamera() = cameraProvider?.unbindAll()

    fun releaseFrontCamera() = cameraProvider?.unbindAll()

    /** Writes the frame shown to a file in the capture data's folder; then the next step, or the images are handed on. */
    private fun capture() {
        val data = captureDataModel
        val file = File.createTempFile("${data.previewType.name.lowercase()}_", ".jpg", File(data.imageFilePath).apply { mkdirs() })
        CameraViewModel().saveImage(binding.preview, file.path) { saved ->
            if (!saved) {
                viewModel.events.value = ZeroClickState.FAILED to file.path
                return@saveImage
            }
            if (data.previewType == KycDocumentType.SELFIE) viewModel.updateState(selfieImagePath = file.path)
            else viewModel.updateState(ktpImagePath = file.path)
            // The KTP scan takes only the KTP.
            if (data.flow == PelteViaFlow.KTP_SCAN) viewModel.events.value = ZeroClickState.KTP_SCAN_SUCCESS to file.path
            else if (data.previewType == KycDocumentType.KTP && requestCode != 9090) {
                releaseRearCamera()
                captureDataModel = data.copy(cameraFacing = 1, previewType = KycDocumentType.SELFIE)
                showStep()
                startCamera()
            } else if (requestCode == 1001) {
                viewModel.events.value = ZeroClickState.KYC_VERIFICATION_IMAGES to null
            } else {
                viewModel.events.value = ZeroClickState.LOADING to null
                saveImages(this, "kyc_images")
            }
        }
    }

    /** A fault of the camera: the caller gets -8 with the message in `extra_flow_data`. */
    fun showError(message: String) {
        setResult(-8, Intent().putExtra("extra_flow_data", DigitalIdentityExtraData(FingerprintDialogDismissReason.CAMERA, "", message)))
        finish()
    }

    companion object {
        /** Closes with [resultCode]; the data (mask bit 2: left at its default) carries the caller's request code. */
        @JvmStatic
        fun finishCapture(activity: ZeroClickCameraActivity, resultCode: Int, mask: Int) {
            activity.setResult(resultCode, Intent().putExtra("request_code", activity.requestCode))
            activity.finish()
        }

        /**
         * Moves the captured images into the app's folder [folder]: `kyc_verification_images` are
         * handed back to the caller, `kyc_images` are kept in the upload progress (unconfirmed).
         */
        @JvmStatic
        fun saveImages(activity: ZeroClickCameraActivity, folder: String) {
            val dir = File(activity.filesDir, folder).apply { mkdirs() }
            fun keep(path: String) = if (path.isBlank()) path
                else File(dir, File(path).name).also { File(path).copyTo(it, true); File(path).delete() }.path
            val state = activity.viewModel.currentState()
            val ktp = keep(state.ktpImagePath)
            val selfie = keep(state.selfieImagePath)
            activity.viewModel.updateState(ktpImagePath = ktp, selfieImagePath = selfie)
            if (folder == "kyc_verification_images") {
                activity.viewModel.events.value = ZeroClickState.KYC_VERIFICATION_SUCCESS to (ktp to selfie)
                return
            }
            val store = KycUpgradeProgressStore()
            val progress = store.loadState()
            if (ktp.isNotBlank()) progress.idImagePath = ktp
            if (selfie.isNotBlank()) progress.selfieImagePath = selfie
            progress.confirmedByUser = false
            store.saveState(progress)
            // The check's images, which the review screen shows.
            unnamed.KycCoreSdk.currentState().captureData().run { idImagePath = progress.idImagePath; selfieImagePath = progress.selfieImagePath }
            activity.viewModel.events.value = ZeroClickState.SUCCESS to null
        }
    }
}

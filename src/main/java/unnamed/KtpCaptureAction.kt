package unnamed

import android.content.Intent
import com.iab.digitalidentity.sdk.core.model.KycImageCaptureDataModel
import com.iab.digitalidentity.sdk.core.model.PelteViaFlow
import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanState

class KtpCaptureAction(private val state: identityscan.KtpScanActivity) : () -> Unit {
    override fun invoke() {
        // Marked capturing and the camera state posted as false before the capture screen is
        // launched.
        state.isCapturing = true
        (state.viewModelLazy.value as IdentityScanViewModel).cameraState.postValue(PelteViaIdentityScanState.CameraState(false))

        state.captureLauncher.launch(
            Intent(state, identityscan.ImageCaptureActivity::class.java).apply {
                // The request code travels as an extra so the capture screen can tell this request
                // apart.
                putExtra("request_code", 1001)
                // intentModel must be set before this runs, or the non-null assertions throw.
                putExtra(
                    "image_capture_data",
                    KycImageCaptureDataModel(
                        state.intentModel!!.partner,
                        ScanFiles.directory(state, "ktp_scan_images").path,
                        0,
                        false,
                        DocumentType.KTP,
                        state.intentModel!!.onboardingPartner,
                        PelteViaFlow.KTP_SCAN
                    )
                )
            }
        )
    }
}

/*
 * Starts a KTP capture. It marks the screen as navigating, posts a camera-off scan state to the
 * view model, then launches the camera activity through scanLauncher with the capture settings and
 * the scan image directory.
 */
package unnamed

import android.content.Intent
import com.iab.digitalidentity.sdk.core.model.KycImageCaptureDataModel
import com.iab.digitalidentity.sdk.core.model.PelteViaFlow
import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanState

class KtpCaptureAction(private val state: a.PelteViaKtpScanActivity) : () -> Unit {
    override fun invoke() {
        state.isNavigating = true
        (state.viewModel.value as PelteViaKtpSelfieScanViewModel).scanState.postValue(PelteViaIdentityScanState.CameraState(false))

        // Both partner fields come from identityScanIntentModel. If it is null, the code throws
        // before the launch, after the two state changes above have already been made.
        state.scanLauncher.launch(
            Intent(state, kyc.ZeroClickCameraActivity::class.java).apply {
                putExtra("request_code", 1001)
                putExtra(
                    "image_capture_data",
                    KycImageCaptureDataModel(
                        state.identityScanIntentModel!!.partner,
                        ScanFiles.directory(state, "ktp_scan_images").path,
                        0,
                        false,
                        KycDocumentType.KTP,
                        state.identityScanIntentModel!!.onboardingPartner,
                        PelteViaFlow.KTP_SCAN
                    )
                )
            }
        )
    }
}

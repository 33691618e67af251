/*
 * Starts KTP document image capture from the KYC activity. It marks the camera as launched, posts
 * a CameraState(false) to the view model, then launches ImageCaptureActivity through the
 * activity's result launcher with request code 1001. The capture data model carries the partner,
 * the onboarding partner and a path under the kyc_verification_images directory. Both partner
 * reads use !!, so intentModel must already be non-null or the call throws before anything is
 * launched.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.iab.digitalidentity.sdk.core.model.KycImageCaptureDataModel
import com.iab.digitalidentity.sdk.core.model.PelteViaFlow
import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState

class LaunchImageCapture(private val activity: ui.KycActivity) : () -> Unit {
    override fun invoke() {
        activity.isCameraLaunched = true
        val viewModel = activity.viewModel.value as IdentityVerificationViewModel
        // postValue delivers the state to observers on the main thread later, not inside this
        // call.
        viewModel.state.postValue(IdentityVerificationState.CameraState(false))
        val captureLauncher: ActivityResultLauncher<Intent> = activity.captureLauncher
        captureLauncher.launch(
            Intent(
                activity,
                ui.ImageCaptureActivity::class.java
            ).apply {
                putExtra("request_code", 1001)
                putExtra(
                    "image_capture_data",
                    KycImageCaptureDataModel(
                        activity.intentModel!!.partner,
                        (FileUtils.getDirectory(
                            activity,
                            "kyc_verification_images"
                        )).path,
                        0,
                        false,
                        DocumentType.KTP,
                        activity.intentModel!!.onboardingPartner,
                        PelteViaFlow.STANDALONE_IDENTITY_VERIFICATION
                    )
                )
            }
        )
    }
}

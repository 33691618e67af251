/*
 * Opens KycPreviewActivity for a given CaptureConfig. It sets the partner and an empty status
 * message in the activity's KycCoreState, clears the last preview image and takes the kyc_images
 * directory as the image path. It packs these with the config into a KycImageCaptureDataModel and
 * starts the screen for result code 10001.
 */
package unnamed

import android.content.Intent
import com.iab.digitalidentity.sdk.core.model.KycImageCaptureDataModel
import kotlin.jvm.internal.Lambda
import kyc.KycFlowActivity
import kyc.KycPreviewActivity

class OpenCustomCameraAction(private val activity: KycFlowActivity) : Lambda<Unit>(1), Function1<CaptureConfig, Unit> {

    override fun invoke(captureConfig: CaptureConfig) {
        val kycCoreState = activity.viewModel.value as KycCoreState
        val partner = activity.partner.value as String
        kycCoreState.partner = partner
        kycCoreState.statusMessage = ""
        val kycFlowActivity = activity
        (kycFlowActivity.captureState.value as CameraCaptureState).previewImage.setImageDrawable(null)
        // The path is stored on the activity, and the model and the log line below reuse it.
        kycFlowActivity.imagePath = ImageStorage.getDirectory(kycFlowActivity, "kyc_images").path
        val kycImageCaptureDataModel = KycImageCaptureDataModel(
            kycFlowActivity.partner.value as String,
            kycFlowActivity.imagePath,
            captureConfig.cameraFacing,
            captureConfig.fromRetake,
            captureConfig.previewType
        )
        val intent = Intent(kycFlowActivity, KycPreviewActivity::class.java)
        intent.putExtra("image_capture_data", kycImageCaptureDataModel)
        // The flag is set before the launch, so it is already true when the new screen starts.
        kycFlowActivity.isCameraOpened = true
        kycFlowActivity.startActivityForResult(intent, 10001)
        KycLogger.log("Custom camera opened with path: " + kycFlowActivity.imagePath)
    }
}

/*
 * Builds and starts the capture screen for a request code; CameraPermissionGrantedReference
 * creates it once permission is granted. The selected ID type and the code pick one of three
 * targets. ID type 4 opens ZeroClickCameraActivity with a KycImageCaptureDataModel. Other types
 * open KycFlowActivity with the partner, except codes 9091 and 10091, which open FRCameraActivity
 * with a selfie model. Every path adds the code as the request_code extra and starts with 2020.
 */
package unnamed

import android.content.Intent
import com.iab.digitalidentity.sdk.core.model.GoPayPlusCustomCameraPreviewData
import com.iab.digitalidentity.sdk.core.model.KycImageCaptureDataModel
import com.iab.digitalidentity.sdk.core.model.PelteViaFlow
import com.iab.digitalidentity.sdk.customcamera.FRCameraActivity
import kotlin.jvm.internal.Lambda
import kyc.CameraCaptureActivity
import kyc.KycFlowActivity

class LaunchCameraAction(
    private val activity: CameraCaptureActivity,
    private val requestCode: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val partner = activity.partner.value as String
        // Read once per invoke, so the store's current state decides the target.
        val selectedIDType = (activity.viewModel.value as CameraCaptureViewModel).kycStore.currentState().selectedIDType
        val intent: Intent
        if (selectedIDType == 4) {
            // 9090/9091 are retakes, 9090/10090 follow the selected lens facing
            val data: GoPayPlusCustomCameraPreviewData = when (requestCode) {
                9090 -> {
                    val lensFacing = CameraLensSettings.getLensFacing()
                    val previewType = PreviewTypeResolver.resolve(requestCode, selectedIDType)
                    // Facing is 1 when the current lens equals the preferred one, otherwise 0;
                    // 10090 uses the same rule.
                    val cameraFacing = if (lensFacing == CameraLensSettings.getPreferredLensFacing()) 1 else 0
                    GoPayPlusCustomCameraPreviewData(true, previewType, cameraFacing)
                }
                9091 -> {
                    CameraLensSettings.getPreferredLensFacing()
                    val previewType = PreviewTypeResolver.resolve(requestCode, selectedIDType)
                    CameraLensSettings.getPreferredLensFacing()
                    GoPayPlusCustomCameraPreviewData(true, previewType, 1)
                }
                10090 -> {
                    val lensFacing = CameraLensSettings.getLensFacing()
                    val previewType = PreviewTypeResolver.resolve(requestCode, selectedIDType)
                    val cameraFacing = if (lensFacing != CameraLensSettings.getPreferredLensFacing()) 0 else 1
                    GoPayPlusCustomCameraPreviewData(false, previewType, cameraFacing)
                }
                else -> {
                    CameraLensSettings.getPreferredLensFacing()
                    val previewType = PreviewTypeResolver.resolve(requestCode, selectedIDType)
                    CameraLensSettings.getPreferredLensFacing()
                    GoPayPlusCustomCameraPreviewData(false, previewType, 1)
                }
            }
            // Captured images are kept under this activity's kyc_images directory.
            val path = ImageStorage.getDirectory(activity, "kyc_images").path
            val fromRetake = data.isFromRetake
            val previewType = data.previewType
            val cameraFacing = data.cameraFacing
            val model = KycImageCaptureDataModel(partner, path, cameraFacing, fromRetake, previewType)
            intent = Intent(activity, kyc.ZeroClickCameraActivity::class.java)
            intent.putExtra("request_code", requestCode)
            intent.putExtra("image_capture_data", model)
        } else if (requestCode != 9091 && requestCode != 10091) {
            intent = Intent(activity, KycFlowActivity::class.java)
            intent.putExtra("partner", partner)
        } else {
            // The selfie is never a retake and always uses facing 1, whether 9091 or 10091
            // arrived.
            val data = GoPayPlusCustomCameraPreviewData(false, PreviewType.SELFIE, 1)
            val path = ImageStorage.getDirectory(activity, "kyc_images").path
            val fromRetake = data.isFromRetake
            val previewType = data.previewType
            val cameraFacing = data.cameraFacing
            // Unlike the ID type 4 model, this one also passes an empty string and
            // PelteViaFlow.KYC.
            val model = KycImageCaptureDataModel(partner, path, cameraFacing, fromRetake, previewType, "", PelteViaFlow.KYC)
            intent = FRCameraActivity.createIntent(activity, requestCode, model, false, false)
        }
        intent.putExtra("request_code", requestCode)
        // The camera-specific code travels in the extra, while the activity result always comes
        // back under 2020.
        activity.startActivityForResult(intent, 2020)
    }
}

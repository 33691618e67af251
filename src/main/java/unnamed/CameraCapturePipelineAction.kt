/*
 * Handles a capture marked "Manual" for a CaptureActivity. It takes the activity's
 * CaptureViewModel. If that model has an image path, it builds a CapturedImageDescription from
 * session, attempt and camera details, sends it to analytics according to the capture type, and
 * publishes the path on capturedImagePath. If there is no path, it logs and posts an error message
 * instead.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kyc.CaptureActivity

public class CameraCapturePipelineAction(private val schema: CaptureActivity) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit {
        val implementation = schema.viewModel.value as CaptureViewModel
        val captureType = schema.captureType
        // An empty imagePath counts as uninitialized. Nothing is tracked and capturedImagePath
        // gets no new value, so its observers see only the error message.
        if (implementation.imagePath.length == 0) {
            AppLogger.error("imagePath is uninitialized")
            implementation.errorMessage.postValue("imagePath is not initialized")
        } else {
            val kycCoreSdk = implementation.kycCoreSdk
            val sessionId = SessionFormatter.format(KycCoreSdk.session())
            val attemptCount = implementation.attemptCount
            val sdk = implementation.kycCoreSdk
            val sessionTime = KycCoreSdk.session().timestamp()

            // A missing detail becomes "---", whether capturedImageData or the field itself is
            // null, so the description never holds null. cameraType below follows the same rule.
            val preferredCameraType =
                implementation.capturedImageData?.preferredCameraType ?: "---"
            val cameraUsed =
                implementation.capturedImageData?.cameraUsed ?: "---"

            val autoCaptureVariantName =
                implementation.capturedImageData?.autoCaptureVariantName ?: "---"
            val cameraType = implementation.cameraType ?: "---"

            val imageDesc = CapturedImageDescription(
                cameraType,
                sessionId,
                attemptCount,
                sessionTime,
                "Manual",
                preferredCameraType,
                cameraUsed,
                autoCaptureVariantName,
                "Normal"
            )
            // Capture types ending in 0 and in 1 are reported through different tracking calls.
            when (captureType) {
                // For example, captureType 10091 goes to trackSecondaryCapture. Any value outside
                // the four listed skips tracking, but the path is still posted below.
                9090 -> {
                    implementation.analytics.value.trackPrimaryCapture(imageDesc)
                }
                9091 -> {
                    implementation.analytics.value.trackSecondaryCapture(imageDesc)
                }
                10090 -> {
                    implementation.analytics.value.trackPrimaryCapture(imageDesc)
                }
                10091 -> {
                    implementation.analytics.value.trackSecondaryCapture(imageDesc)
                }
            }
            implementation.capturedImagePath.postValue(
                implementation.imagePath
            )
        }
        return Unit
    }
}

/*
 * Opens the image capture screen for a KTP document with the partner, storage path and flow
 * settings, then logs the camera-open and capture-start events.
 */
package unnamed

import android.content.Intent
import com.iab.digitalidentity.sdk.core.model.KycImageCaptureDataModel
import com.iab.digitalidentity.sdk.core.model.PelteViaFlow
import ui.GoPayIDKYCActivity
import ui.KycImageCaptureActivity

class LaunchImageCaptureAction(
    private val activity: GoPayIDKYCActivity
) : () -> Unit {
    override fun invoke() {
        activity.isImageCaptureLaunched = true
        activity.imageCaptureLauncher.launch(
            Intent(
                activity, KycImageCaptureActivity::class.java
            ).apply {
                // This is the same 1001 code that CaptureRequestAction passes to the capture
                // request handler.
                putExtra("request_code", 1001)
                // intentModel must be non-null at this point, or the `!!` dereferences throw a
                // NullPointerException. The storage path comes from the "gopay_id_kyc_images"
                // directory that ImageStorage resolves for the activity.
                putExtra(
                    "image_capture_data",
                    KycImageCaptureDataModel(
                        activity.intentModel!!.partner,
                        ImageStorage.getDirectory(
                            activity, "gopay_id_kyc_images"
                        ).path,
                        0,
                        false,
                        KycDocumentType.KTP,
                        activity.intentModel!!.onboardingPartner,
                        PelteViaFlow.GOPAY_ID_KYC
                    )
                )
            }
        )
        // Both events are logged after launch returns, not after the capture result arrives.
        // eventsLazy must hold ImageCaptureEvents, or the cast throws a ClassCastException.
        activity.logEvent(
            (activity.eventsLazy.value as ImageCaptureEvents).openCameraEvent,
            null, null
        )
        activity.logEvent(
            (activity.eventsLazy.value as ImageCaptureEvents).startCaptureEvent,
            null, null
        )
    }
}

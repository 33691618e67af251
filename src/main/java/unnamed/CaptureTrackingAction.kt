/*
 * When invoked, gathers session, credential, capture-mode, screen, metadata, image-count and
 * timing values from the capture screen model and sends them, with the capture id, timestamps and
 * extra text, to the fingerprint manager's track call as a captured event. sessionExtras and
 * captureModel must be non-null, or the !! reads throw NullPointerException.
 */
package unnamed

import kyc.CaptureScreenModel
import com.iab.digitalidentity.sdk.core.analytics.model.ImageCapturedTrackerData

class CaptureTrackingAction(
    private val windvane: CaptureScreenModel,
    private val captureId: String,
    private val timeOne: Long,
    private val timeTwo: Long,
    private val extra: String
) : () -> Unit {
    override fun invoke() {
        val session = windvane.sessionToken.value.sessionId()
        val credential = windvane.sessionExtras!!.credential()
        val previewType = windvane.captureModel!!.previewType
        // Only DEEP_LEARN_AUTO_CAPTURE is labelled Auto-Capture; every other mode, including null,
        // is labelled Manual.
        val sessionType = if (windvane.sessionExtras!!.captureMode == CaptureMode.DEEP_LEARN_AUTO_CAPTURE) "Auto-Capture" else "Manual"
        val screen = windvane.cameraState.value.variantName
        val metaData = windvane.sessionExtras!!.captureMetaData()
        // Uses resultCode when a front or back image exists; with neither, the value is -1.
        val missing =if(windvane.sessionExtras!!.hasFront() ||windvane.sessionExtras!!.hasBack()) windvane.resultCode  else -1
        val duration = windvane.layoutState.value.elapsed()
        val formatted = BiometricFormatter.formatReceiver(windvane.mediaReceiver)
        ImageCapturedTrackerData(
            session, credential, previewType, sessionType, screen,
            metaData, missing, duration, formatted, captureId, "", ""
        )

        // Sends the event with isCaptured true and an empty message; timeStamp and time1 take the
        // two constructor times in order.
        windvane.fingerprintManager.value.track(
            sessionId = windvane.sessionToken.value.sessionId(),
            credential= credential, previewType = previewType, sessionType = sessionType,
            screen = screen, data = metaData, missingImages = missing,
            duration = duration, receiver = formatted, isCaptured = true,
            userData = windvane.captureModel!!.source, captureIdentifier = captureId,
            captionIdentifier = windvane.unifiedConfigs.value.variantName,
            flow = windvane.homeConfigs.value.variantName,
            timeStamp = timeOne, time1 = timeTwo, message = "",extra = extra
        )
    }
}

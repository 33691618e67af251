/*
 * Ready handler for the exhausted selfie dialog: prepares the camera before it closes the dialog,
 * counts one more attempt, restarts capture and resets the overlay.
 */
package com.iab.digitalidentity.sdk.customcamera

/**
 * onReady callback for the exhausted selfie dialog.
 */
internal class SelfieReadyCallback(private val activity: FRCameraActivity) : (Boolean) -> Unit {
    override fun invoke(hasActiveCorners: Boolean) {
        FRCameraActivity.logEvent("SelfieDialog exhausted onReady")
        activity.prepareCamera()
        activity.getSelfieDialog()?.dismiss()
        activity.setAttemptCount(activity.getAttemptCount() + 1)
        activity.startCapture()
        activity.resetOverlay()
    }
}

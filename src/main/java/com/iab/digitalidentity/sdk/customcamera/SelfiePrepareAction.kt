/*
 * Prepare step of the exhausted selfie dialog: stops the timers, closes the dialog and resets the
 * overlay, then offers a fallback that either retries or finishes.
 */
package com.iab.digitalidentity.sdk.customcamera

internal class SelfiePrepareAction(private val activity: FRCameraActivity) : () -> Unit {
    override fun invoke() {
        FRCameraActivity.logEvent("SelfieDialog exhausted onPrepare")
        activity.cancelTimers()
        activity.getSelfieDialog()?.dismiss()
        activity.resetOverlay()
        activity.showFallback(
            PrepareNextAction(activity),
            SetResultReference(activity),
        )
    }
}

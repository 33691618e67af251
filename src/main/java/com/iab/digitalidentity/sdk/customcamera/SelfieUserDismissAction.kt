/*
 * When the user dismisses the exhausted selfie dialog, this tears down the dialog, overlay, timers
 * and resources, then offers a fallback that either retries with another attempt or finishes.
 */
package com.iab.digitalidentity.sdk.customcamera

internal class SelfieUserDismissAction(private val activity: FRCameraActivity) : () -> Unit {
    override fun invoke() {
        FRCameraActivity.logEvent("SelfieDialog exhausted onUserDismiss")
        activity.getSelfieDialog()?.dismiss()
        activity.resetOverlay()
        activity.cancelTimers()
        activity.releaseResources()
        activity.showFallback(
            ShowNextCaptureAction(activity),
            SetResultAndFinishReference(activity),
        )
    }
}

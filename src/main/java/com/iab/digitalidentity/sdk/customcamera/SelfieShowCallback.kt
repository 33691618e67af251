package com.iab.digitalidentity.sdk.customcamera

import android.view.View

import unnamed.CaptureMode

/**
 * onShow callback for the exhausted selfie dialog.
 * Switches to auto-capture mode and hides the given view.
 */
internal class SelfieShowCallback(private val activity: FRCameraActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Runs when the exhausted selfie dialog is shown; the view is hidden only after
        // auto-capture mode is set.
        FRCameraActivity.logEvent("SelfieDialog exhausted onShow")
        activity.setCaptureMode(CaptureMode.DEEP_LEARN_AUTO_CAPTURE)
        view.visibility = View.GONE
    }
}

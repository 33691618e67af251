/*
 * Flips the detection controller's debug flag and passes the new value to its detector, but only
 * while capture runs in a deep-learning mode.
 */
package com.iab.digitalidentity.sdk.customcamera

import unnamed.CaptureMode

internal class DebugToggleAction(private val activity: FRCameraActivity) : () -> Unit {
    override fun invoke() {
        FRCameraActivity.logEvent("Toggle debug mode")
        val tracker = activity.getDetectionController()
        val currentTracker = tracker.captureMode
        // Any other capture mode returns early, so the flag and the detector stay unchanged.
        if (currentTracker != CaptureMode.DEEP_LEARN &&
            currentTracker != CaptureMode.DEEP_LEARN_AUTO_CAPTURE
        ) {
            return
        }
        tracker.debugMode = !tracker.debugMode
        tracker.detector.setDebugMode(tracker.debugMode)
    }
}

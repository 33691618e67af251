/*
 * Flips the detector's debug flag, and the overlay's debug display to match, when invoked as a
 * no-argument function.
 */
package unnamed

import kyc.ZeroClickCameraActivity

class DebugToggleAction(private val activity: ZeroClickCameraActivity) : Function0<Unit> {
    override fun invoke() {
        ZeroClickCameraActivity.logDebug("Toggle debug mode")
        val detector = activity.detector
        // Only the two deep-learning modes react; any other mode leaves the flag unchanged.
        if (detector.detectionMode == DetectionMode.DEEP_LEARN || detector.detectionMode == DetectionMode.DEEP_LEARN_AUTO_CAPTURE) {
            detector.debugMode = !detector.debugMode
            detector.overlayView.setDebugMode(detector.debugMode)
        }
    }
}

/*
 * Resumes detection on the activity's controller, then tells the activity that detection has
 * resumed.
 */
package com.iab.digitalidentity.sdk.customcamera

internal class DetectionAction(private val activity: FRCameraActivity) : () -> Unit {
    override fun invoke() {
        activity.getDetectionController().resumeDetection()
        activity.onDetectionResumed()
    }
}

/*
 * Increments the activity's attempt count by one and starts a new capture.
 */
package com.iab.digitalidentity.sdk.customcamera

internal class ShowNextCaptureAction(private val activity: FRCameraActivity) : () -> Unit {
    override fun invoke() {
        activity.setAttemptCount(activity.getAttemptCount() + 1)
        activity.startCapture()
    }
}

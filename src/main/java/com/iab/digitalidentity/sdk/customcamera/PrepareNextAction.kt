/*
 * Counts one more attempt on the activity, then starts a new capture.
 */
package com.iab.digitalidentity.sdk.customcamera

internal class PrepareNextAction(private val activity: FRCameraActivity) : () -> Unit {
    override fun invoke() {
        activity.setAttemptCount(activity.getAttemptCount() + 1)
        activity.startCapture()
    }
}

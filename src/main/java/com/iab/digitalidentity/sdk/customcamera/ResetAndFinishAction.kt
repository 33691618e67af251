/*
 * Resets the activity's state before setting its result and finishing it.
 */
package com.iab.digitalidentity.sdk.customcamera

internal class ResetAndFinishAction(private val activity: FRCameraActivity) : () -> Unit {
    override fun invoke() {
        activity.resetState()
        activity.setResultAndFinish()
    }
}

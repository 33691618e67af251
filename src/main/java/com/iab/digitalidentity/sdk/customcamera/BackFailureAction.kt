/*
 * Releases the activity's resources, then sets its result and finishes it.
 */
package com.iab.digitalidentity.sdk.customcamera

internal class BackFailureAction(private val activity: FRCameraActivity) : () -> Unit {
    override fun invoke() {
        activity.releaseResources()
        activity.setResultAndFinish()
    }
}

/*
 * Function object that sets the activity's result and finishes it.
 */
package com.iab.digitalidentity.sdk.customcamera

internal class SetResultAndFinishReference(private val receiver: FRCameraActivity) : () -> Unit {
    override fun invoke() = receiver.setResultAndFinish()
}

/*
 * Function object that calls the activity's setResultAndFinish when invoked.
 */
package com.iab.digitalidentity.sdk.customcamera

internal class SetResultReference(private val receiver: FRCameraActivity) : () -> Unit {
    override fun invoke() = receiver.setResultAndFinish()
}

/*
 * Function object that passes the given help center type to the activity's onFinishSdk.
 */
package com.iab.digitalidentity.sdk.customcamera

import unnamed.HelpCenterType

internal class FinishSdkReference(
    private val receiver: FRCameraActivity,
) : (HelpCenterType) -> Unit {
    override fun invoke(p1: HelpCenterType) = receiver.onFinishSdk(p1)
}

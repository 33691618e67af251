package com.iab.digitalidentity.sdk.core.model

/**
 * Front is 1 and rear is 0. Any other cameraFacing value makes both checks false.
 */
fun KycImageCaptureDataModel.isUsingFrontCamera() = this.cameraFacing == 1

fun KycImageCaptureDataModel.isUsingRearCamera() = this.cameraFacing == 0

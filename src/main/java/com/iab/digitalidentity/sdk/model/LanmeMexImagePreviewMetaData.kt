package com.iab.digitalidentity.sdk.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.setConfirmingDeviceCredential

/** How a captured image was taken, handed to its preview with the image. */
@Parcelize
data class LanmeMexImagePreviewMetaData(
    val captureMode: setConfirmingDeviceCredential,
    val captureType: String,
    val autoCaptureVariantName: String?,
    val imageQualityFeedback: String?,
    val timeToCapture: Long?,
    val autoCaptureAttempts: Int?,
    val detectionResult: String
) : Parcelable

/*
 * Parcelable analytics record for one image capture: flow, camera and preview types, capture mode,
 * auto-capture details and detection outcome. Nullable fields may be absent, and onboardingPartner
 * alone is a var that can be set after construction.
 */
package com.iab.digitalidentity.sdk.core.analytics.model

import android.os.Parcelable
import com.iab.digitalidentity.sdk.core.model.CustomCameraCaptureMetaData
import kotlinx.parcelize.Parcelize
import unnamed.KycDocumentType
import unnamed.setConfirmingDeviceCredential

@Parcelize
data class ImageCapturedTrackerData(
    val flowType: String,
    val cameraType: setConfirmingDeviceCredential,
    val previewType: KycDocumentType?,
    val captureMode: String,
    val autoCaptureVariantName: String?,
    val captureMetaData: CustomCameraCaptureMetaData?,
    val autoCaptureAttempts: Int?,
    val timeToDetectFace: Long?,
    val imageQualityFeedback: String,
    val detectionResult: String,
    val source: String,
    var onboardingPartner : String
) : Parcelable

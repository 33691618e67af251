package com.iab.digitalidentity.sdk.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.KycDocumentType

/** What the camera screen takes: the partner, the file to write, the camera and the document. */
@Parcelize
data class KycImageCaptureDataModel(
    val source: String,
    val imageFilePath: String,
    val cameraFacing: Int,
    val retake: Boolean,
    val previewType: KycDocumentType,
    val title: String? = null,
    val flow: PelteViaFlow
) : Parcelable

/**
 * Front is 1 and rear is 0. Any other cameraFacing value makes both checks false.
 */
fun KycImageCaptureDataModel.isUsingFrontCamera() = this.cameraFacing == 1

fun KycImageCaptureDataModel.isUsingRearCamera() = this.cameraFacing == 0

package com.iab.digitalidentity.sdk.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Frame-quality counts gathered by the custom camera while it looks for a good frame. */
@Parcelize
data class CustomCameraCaptureMetaData(
    val timeToDetectFirstGreenFrame: Long?,
    val blurCount: Int,
    val croppedCount: Int,
    val highlightCount: Int,
    val lowlightCount: Int
) : Parcelable

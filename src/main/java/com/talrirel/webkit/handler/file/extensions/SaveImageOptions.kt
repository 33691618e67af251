/*
 * Bundles the settings for saving an image, defaulting to JPEG output at quality 100.
 */
package com.talrirel.webkit.handler.file.extensions

import android.graphics.Bitmap

data class SaveImageOptions(
    val fileName: String,
    val destination: String,
    val allowedMimeType: String = "image/jpeg",
    val imageQuality: Int = 100,
    val imageCompressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
)

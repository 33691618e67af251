/*
 * Holds one processed image as raw bytes, along with its MIME type, file name and Uri. It
 * overrides equals and hashCode so that two instances holding equal byte content compare equal,
 * rather than comparing the arrays by reference.
 */
package com.talrirel.webkit.handler.share

import android.net.Uri

internal data class ProcessedImageData(
    val byteData: ByteArray,
    val mimeType: String,
    val fileName: String,
    val uri: Uri
) {
    // Compares the image bytes by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProcessedImageData

        if (!byteData.contentEquals(other.byteData)) return false
        if (mimeType != other.mimeType) return false
        if (fileName != other.fileName) return false
        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode keeps the hash consistent with the contentEquals check in equals.
        var result = byteData.contentHashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + uri.hashCode()
        return result
    }
}

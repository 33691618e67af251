/*
 * Writes the given comment into the image file's EXIF user-comment tag and logs it, and runs that
 * same write when invoked as a callback, ignoring the compression output it is passed.
 */
package unnamed

import androidx.exifinterface.media.ExifInterface
import com.iab.digitalidentity.sdk.core.model.ImageCompressionOutput
import java.io.File

internal class ExifCommentWriter(
    private val file: File,
    private val comment: String,
    private val executor: KycFrameLogger
) :
    (compressedImageData: ImageCompressionOutput?) -> Unit {

    fun writeComment() {
        val fileAbsolutePath = file.absolutePath
        val exifData = ExifInterface(fileAbsolutePath)
        exifData.setAttribute(ExifInterface.TAG_USER_COMMENT, comment)
        // saveAttributes writes the tag change back into the file; without it the new comment
        // would stay only in this ExifInterface object.
        exifData.saveAttributes()
        SdkLogger.log("exifData as TAG_USER_COMMENT: ${comment}", "KycSdkFrameLogger")
    }

    override fun invoke(compressedImageData: ImageCompressionOutput?) {
        writeComment()
    }
}

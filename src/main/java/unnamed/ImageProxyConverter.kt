/*
 * Converts a camera ImageProxy made of YUV planes into a rotated Bitmap. The three planes are
 * packed into one NV21 byte array, compressed to JPEG at quality 80, decoded, and then rotated by
 * the frame's rotation degrees. Interleaved chroma planes are copied in bulk, and any other layout
 * goes through copyPixels by stride. With downsample set, decoding uses RGB_565 and halves the
 * size until both sides are under 1280. Null is returned when there is no backing Image or a step
 * fails.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

object ImageProxyConverter {

    fun toBitmap(imageProxy: ImageProxy, value: BitmapConversionOptions): android.graphics.Bitmap? {
        val imageWidth = imageProxy.width
        val imageHeight = imageProxy.height
        val rotationDegrees = imageProxy.imageInfo.rotationDegrees

        val rotation = ImageRotation(rotationDegrees)

        val planes = imageProxy.image?.planes ?: return null
        val imageWidth2 = imageProxy.width
        val imageHeight2 = imageProxy.height

        val ySize = imageWidth2 * imageHeight2
        // Each chroma plane has a quarter of the luma samples, and NV21 stores both: 640x480 gives
        // ySize 307200, uvSize 153600, total 460800.
        val uvSize = (ySize / 4) shl 1
        val nv21 = ByteArray(ySize + uvSize)
        // Equals uvSize, so 153600 for 640x480, and is the length of the interleaved VU region.
        val chromaSize = (ySize shl 1) / 4

        val uBuffer = planes[1].getBuffer()
        val vBuffer = planes[2].getBuffer()
        var isNV21 = false
        val vBufferInitialPosition = vBuffer.position()
        val uBufferInitialLimit = uBuffer.limit()

        // When the chroma planes are interleaved, the V buffer shifted by one byte matches the U buffer
        vBuffer.position(vBufferInitialPosition + 1)
        uBuffer.limit(uBufferInitialLimit - 1)

        // Interleaving requires V, advanced one byte, to hold exactly chromaSize - 2 bytes (153598
        // for 640x480) and to match U shortened by one.
        if (vBuffer.remaining() == (chromaSize - 2) && vBuffer.compareTo(uBuffer) == 0) {
            isNV21 = true
        }

        // Restores the original position and limit so the copies below start at each buffer's
        // first byte and read its full length.
        vBuffer.position(vBufferInitialPosition)
        uBuffer.limit(uBufferInitialLimit)

        if (isNV21) {
            val byteBuffer = planes[0].getBuffer()
            byteBuffer.get(nv21, 0, ySize)
            // Retrieve the U/V data
            vBuffer.get(nv21, ySize, 1)
            uBuffer.get(nv21, ySize + 1, chromaSize - 1)
        } else {
            // Copy each plane into the NV21 layout pixel by pixel
            copyPixels(planes[0], imageWidth2, imageHeight2, nv21, 0, 1)
            // NV21 keeps V at even offsets from ySize and U at odd ones, so U starts at ySize + 1,
            // V at ySize, each with step 2.
            copyPixels(planes[1], imageWidth2, imageHeight2, nv21, ySize + 1, 2)
            copyPixels(planes[2], imageWidth2, imageHeight2, nv21, ySize, 2)
        }

        val byteBuffer = ByteBuffer.wrap(nv21)

        if (!value.downsample) {
            byteBuffer.rewind()
            val byteArray = ByteArray(byteBuffer.limit())
            byteBuffer.get(byteArray, 0, byteArray.size)

            return try {
                val yuvImage = YuvImage(byteArray, ImageFormat.NV21, imageWidth, imageHeight, null)
                val jpegStream = ByteArrayOutputStream()
                // The JPEG round trip is what turns the raw NV21 bytes into something
                // BitmapFactory can decode.
                yuvImage.compressToJpeg(Rect(0, 0, imageWidth, imageHeight), 80, jpegStream)

                val bitmap = BitmapFactory.decodeByteArray(jpegStream.toByteArray(), 0, jpegStream.size())

                jpegStream.close()

                val matrix = Matrix()
                matrix.postRotate(rotationDegrees.toFloat())
                matrix.postScale(1f, 1f)

                val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                // createBitmap may return the source itself, so the source is recycled only when
                // it differs and the returned bitmap stays valid.
                if (rotatedBitmap != bitmap) {
                    bitmap.recycle()
                }
                rotatedBitmap
            } catch (e: Exception) {
                e.message
                null
            }
        } else {
            // Non-positive dimensions return null before any buffers are copied or compressed.
            if (imageWidth <= 0 || imageHeight <= 0) {
                return null
            }

            byteBuffer.rewind()
            val byteArray = ByteArray(byteBuffer.limit())
            byteBuffer.get(byteArray, 0, byteArray.size)

            return try {
                val yuvImage = YuvImage(byteArray, ImageFormat.NV21, imageWidth, imageHeight, null)
                val jpegStream = ByteArrayOutputStream()
                val success = yuvImage.compressToJpeg(Rect(0, 0, imageWidth, imageHeight), 80, jpegStream)

                val jpegByteArray = jpegStream.toByteArray()
                jpegStream.close()

                // compressToJpeg reports failure through its return value instead of throwing, so
                // both that flag and an empty output are checked.
                if (!success || jpegByteArray.isEmpty()) {
                    return null
                }

                var originalWidth = imageWidth
                var originalHeight = imageHeight
                var inSampleSize = 1

                // Halves while either side would stay at least 640: 1920x1080 becomes 960x540 with
                // inSampleSize 2, then 480x270 fails the test, so the value is 2.
                while (originalWidth / 2 >= 640 || originalHeight / 2 >= 640) {
                    originalWidth /= 2
                    originalHeight /= 2
                    inSampleSize = inSampleSize shl 1
                }

                val decodeOptions = BitmapFactory.Options()
                decodeOptions.inSampleSize = inSampleSize
                // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, which also drops alpha.
                decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565

                val decodedBitmap = BitmapFactory.decodeByteArray(jpegByteArray, 0, jpegByteArray.size, decodeOptions)
                    ?: return null

                val rotationFactor = rotation.degrees
                val matrix = Matrix()
                matrix.postRotate(rotationFactor.toFloat())
                matrix.postScale(1f, 1f)

                val rotatedBitmap = Bitmap.createBitmap(
                    decodedBitmap,
                    0,
                    0,
                    decodedBitmap.width,
                    decodedBitmap.height,
                    matrix,
                    true
                )
                if (rotatedBitmap != decodedBitmap) {
                    decodedBitmap.recycle()
                }
                rotatedBitmap
            } catch (e: Exception) {
                e.message
                return null
            } catch (e: OutOfMemoryError) {
                return null
            }
        }
    }

    /**
     * Takes every pixelStride-th byte of each row, with rows rowStride apart, and writes them to
     * dst at every dstPosOffset-th index from dstPos.
     */
    private fun copyPixels(src: Image.Plane, width: Int, height: Int, dst: ByteArray, dstPos: Int, dstPosOffset: Int) {
        val bb = src.getBuffer()
        bb.rewind()
        val size = bb.limit()
        // Rounds the row count up, because the final row in the buffer may be shorter than
        // rowStride.
        val h = (size + src.rowStride - 1) / src.rowStride
        if (h == 0) {
            return
        }
        // height / h is the vertical subsampling factor: a 640x480 frame with 240 chroma rows
        // copies 640 / 2 = 320 samples per row.
        val plane_rs = width / (height / h)
        var bufferIndex = 0
        var total = 0
        for (i in 0 until h) {
            var bufferIndex_ = bufferIndex
            for (x in 0 until plane_rs) {
                dst[dstPos + total] = bb[bufferIndex_]
                total += dstPosOffset
                bufferIndex_ += src.pixelStride
            }
            bufferIndex += src.rowStride
        }
    }
}

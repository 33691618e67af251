/*
 * Saves a captured camera frame as a JPEG when its number falls on the executor's save interval
 * and crop and rotate is off, and otherwise only logs the skip. The save builds a folder from the
 * capture activity's base directory and the frame folder name, and names the file after the
 * formatted frame number. It re-encodes the bytes at quality 100, then launches an
 * ImageCompressionTask in the executor's scope. That task is handed an ExifCommentWriter carrying
 * a tag built from the SDK variant, camera type and resolution width.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

internal class SaveKycFrameTask(
    private val executor: KycFrameLogger,
    private val result: FrameCaptureResult,
    private val bs: ByteArray,
    private val frameNumber: Long
) : suspend (CameraSelector) -> Unit {
    override suspend fun invoke(scope: CameraSelector) {
        executor.run {
            val interval = imageFrameSaveInterval
            // Only every interval-th frame is saved, and none while crop and rotate is enabled
            if (interval >= 1 && (interval == 1L || frameNumber % interval == 0L) && !isCropAndRotateEnabled) {
                SdkLogger.log("Saving ${fFormat(frameNumber)} in $frameFolderName", "KycSdkFrameLogger")
                val resolutionWidth = result.resolutionWidth
                val variantName = kycSdk.getVariantName()
                val cameraType = CameraTypes.label(isFronCamera)
                val frameUploadTag =
                    "Variant:$variantName|CameraType:${cameraType}|F:${resolutionWidth}"
                saveKycFrameImageToFile(
                    this,
                    bs,
                    frameUploadTag
                )
            } else {
                SdkLogger.log("Skipping ${fFormat(frameNumber)} in $frameFolderName", "KycSdkFrameLogger")
            }
        }

    }


    private fun saveKycFrameImageToFile(
        executor: KycFrameLogger,
        imageBytes: ByteArray,
        frameUploadTag: String
    ) {
        val kycFrameImageFile = File(
            "${
                StoragePaths.baseDir(executor.captureActivity)
            }${executor.frameFolderName}"
        )
        // mkdirs also creates any missing parent directories of the frame folder.
        if (!kycFrameImageFile.exists()) {
            kycFrameImageFile.mkdirs()
        }
        val imageName = "${fFormat(frameNumber)}.jpg"
        val file = File(kycFrameImageFile, imageName)
        // If a file with this name already exists, createNewFile leaves it in place, and the
        // stream opened below truncates and overwrites it.
        file.createNewFile()
        val imageCompressionConfig =
            executor.kycSdk.getImageConfigs().compressionConfig
        SdkLogger.log("saveKycFrameImageToFile: ${file.absolutePath}", "KycSdkFrameLogger")
        val fos: OutputStream
        try {
            fos = FileOutputStream(file)
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            val result = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width, bitmap.height,
                null, true
            )
            // The full-size copy is written as JPEG at quality 100, the highest setting.
            result.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            result.recycle()
            bitmap.recycle()

            // Only the quality is forced to 100, and every other field of the SDK's compression
            // config is kept.
            val compressionConfig = imageCompressionConfig.copy(
                quality = 100,
            )
            val launchContext = executor.launchContext
            CameraEffectOutputOptions.launch(
                executor.scope,
                launchContext?.let { TaskDispatchers.background() + it } ?: TaskDispatchers.background(),
                block = ImageCompressionTask(
                    file.absolutePath,
                    compressionConfig,
                    ExifCommentWriter(
                        file = file,
                        comment = frameUploadTag,
                        executor = executor,
                    ),
                ),
            )
        } catch (e: IOException) {
            // An IOException raised anywhere in the block above is printed and logged, and the
            // method returns without launching compression.
            e.printStackTrace()
            SdkLogger.log("exception in saveKycFrameImageToFile: $e", "KycSdkFrameLogger")
            return
        }
        try {
            // Closing happens after the compression task is launched, and a failure here is only
            // logged.
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
            SdkLogger.log("exception closing output stream in saveKycFrameImageToFile: $e", "KycSdkFrameLogger")
        }
    }
}

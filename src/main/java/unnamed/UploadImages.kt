/*
 * Runs two uploads one after the other and logs each result. It calls onSuccess only if both
 * succeed; otherwise onFailure gets each job's success flag and an error type.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.KycApiErrorType

suspend fun uploadImages(
    imageJob: ImageUploader,
    uploadListener: UploadListener,
    additionalImageJob: ImageUploader,
    onSuccess: () -> Unit,
    onFailure: (Boolean, Boolean, KycApiErrorType?) -> Unit
) {
    val imageJobResult = imageJob.upload()
    KycLogger.d("uploadImages, imageJob result: ${imageJobResult.isSuccess}", "ImageUploader")


    // The second upload runs even when the first fails, so both success flags are always known.
    val additionalImageJobResult = additionalImageJob.upload()
    KycLogger.d("uploadImages, additionalImageJob result: ${additionalImageJobResult.isSuccess}", "ImageUploader")

    if (imageJobResult.isSuccess && additionalImageJobResult.isSuccess) {
        onSuccess()
    } else {
        // The first job's exception takes precedence; for example, if the first fails and the
        // second succeeds, the call is onFailure(false, true, the first exception's type).
        val ex = imageJobResult.exceptionOrNull() ?: additionalImageJobResult.exceptionOrNull()
        onFailure(
            imageJobResult.isSuccess,
            additionalImageJobResult.isSuccess,
            ex?.errorTypeOf()
        )
    }
}

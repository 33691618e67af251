package unnamed

import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.core.network.service.KycSdkDataCaptureService
import java.io.File

/**
 * Error handler for a KYC upload API call.
 *
 * A non-retryable error completes [result] with the service's failure result for the
 * upload URL step; any other error completes it with the result of the service's
 * file upload, both carrying a message that describes the error.
 */
class KycFileUploader(
    private val result: UploadResultDeferred,
    private val service: KycSdkDataCaptureService,
    private val file: File,
    private val spec: UploadSpec
) : suspend (ApiErrorType, Throwable) -> Unit {

    override suspend fun invoke(error: ApiErrorType, cause: Throwable) {
        // A non-retryable error does not attempt the upload; the failure is reported against the
        // upload URL step.
        if (!error.isRetryable) {
            val operation = UploadOperation.GET_UPLOAD_URL
            val errorInfo = ApiErrorMapper.toPair(error)
            val errorString = "Non-retryable error: $errorInfo"
            // Returning here keeps result from being completed a second time below.
            result.complete(service.failureResult(operation, errorString))
            return
        }

        // Any other error still goes through the service's file upload, with the error message
        // passed along.
        val errorInfo = ApiErrorMapper.toPair(error)
        val errorString = "API call failed: $errorInfo"
        result.complete(service.uploadFile(file, spec, errorString))
    }
}

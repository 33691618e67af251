package unnamed

import com.iab.digitalidentity.sdk.core.model.FileUploadData

import java.io.File

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Starts multipart uploads in environment.scope and reports their combined outcome through
 * completion objects.
 */
class ImageUploader(
    private var environment: UploadEnvironment,
    val dispatcher: Toolbar3
) : UploadTarget {
    /**
     * Uploads the image at [filePath] to [url] and the file returned by compressFile to [additionalUrl]
     * concurrently, then hands both uploads to [UploadCompletion].
     */
    fun uploadImages(
        scope: CameraSelector,
        url: String,
        additionalUrl: String,
        filePath: String,
        callback: UploadCallback,
        onRetry: () -> Unit,
        onFailure: UploadCallback
    ) {
        UploadLogger.log("uploadImages, url: $url, additionalUrl: $additionalUrl, filePath: $filePath", "ImageUploader")
        val formFile = File(filePath)
        val primaryCall = startUpload(
            scope, environment.scope,
            UploadTask(
                url,
                PendingSession(callback),
                this, formFile, null
            )
        )
        // The compressed file is made on the calling thread, after the first upload has been
        // started, so the two uploads overlap only from this point.
        val compressedFile = compressFile(filePath)
        val compressedCall = startUpload(
            scope, environment.scope,
            UploadTask(
                additionalUrl,
                BackgroundSession(callback),
                this, compressedFile, null
            )
        )
        // The completion receives both calls and so can wait for the primary and the compressed
        // upload together.
        runUploads(
            scope, environment.scope,
            UploadCompletion(
                primaryCall,
                this, compressedCall, onRetry, onFailure, null
            )
        )
    }

    /**
     * Uploads each file in [request] concurrently, then hands all uploads to [BatchCompletion].
     */
    fun uploadBatch(
        scope: CameraSelector,
        request: List<FileUploadData>,
        callback: UploadCallback,
        onRetry: () -> Unit,
        onFailure: (Any) -> Unit
    ) {
        val calls = ArrayList<Any>()
        val responseMap = ArrayList<Any>()
        // The list is sized to request.size; it holds the value returned by calls.add, one entry
        // per file.
        val startedFlags = ArrayList<Boolean>(request.size)
        for (item in request) {
            val url = item.uploadUrl
            val formFile = File(item.filePath)
            startedFlags.add(
                calls.add(
                    startUpload(
                        scope, environment.scope,
                        UploadTask(
                            url,
                            FileUploadTask(callback, item),
                            this, formFile, null
                        )
                    )
                )
            )
        }
        // An empty request still runs BatchCompletion, with empty call and response lists.
        runUploads(scope, environment.scope,
            BatchCompletion(
                calls,
                responseMap,
                onRetry,
                onFailure,
                request, null
            )
        )
    }

    /**
     * Runs [makeCall] and retries it while [currentAttempt] is below [maxAttempts].
     * Every attempt's outcome is reported through [onComplete].
     *
     * @param makeCall        Suspend lambda that executes the actual network request.
     * @param currentAttempt  Number of the current attempt.
     * @param maxAttempts     Attempt number from which no more retries are made.
     * @param onComplete      Receives the upload status and a message for each attempt.
     * @return success with `true`, or the failure of the last attempt.
     */
    suspend fun performUpload(
        makeCall: suspend () -> Response<ResponseBody>,
        currentAttempt: Int,
        maxAttempts: Int,
        onComplete: (UploadStatus, String) -> Unit
    ): Result<Boolean> {
        // Attempts count up from currentAttempt; with currentAttempt 1 and maxAttempts 3, a
        // failure on the third attempt ends the loop, giving three calls in all.
        var attemptIndex = currentAttempt
        while (true) {
            try {
                val res = makeCall()
                if (res.isSuccessful) {
                    UploadLogger.log("performUpload, response successful", "ImageUploader")
                    val status = UploadStatus.UPLOAD_SUCCESS
                    onComplete(status, "")
                    return Result.success(true)
                }
                UploadLogger.log("performUpload, response unsuccessful", "ImageUploader")
                // A missing error body gives a null message, so the text reads "Unsuccessful:
                // null".
                val errorMessage = res.errorBody()?.let { ErrorBodyReader.read(it) }
                // Every retry is reported as UPLOAD_RETRY before the next call, so onComplete
                // fires once per attempt, not only at the end.
                if (attemptIndex >= maxAttempts) {
                    val status = UploadStatus.UPLOAD_FAILURE
                    onComplete(status, "Unsuccessful: $errorMessage")
                    return Result.failure(Exception(errorMessage))
                } else {
                    val status = UploadStatus.UPLOAD_RETRY
                    onComplete(status, "Unsuccessful: $errorMessage")
                    attemptIndex += 1
                }
            } catch (e: Throwable) {
                UploadLogger.log("performUpload, onFailure: ${e.message}", "ImageUploader")
                // toString turns a null message into the text "null" rather than failing.
                val msg = e.message.toString()
                if (attemptIndex >= maxAttempts) {
                    val status = UploadStatus.UPLOAD_FAILURE
                    onComplete(status, "onFailure: $msg")
                    return Result.failure(e)
                } else {
                    val status = UploadStatus.UPLOAD_RETRY
                    onComplete(status, "onFailure: $msg")
                    attemptIndex += 1
                }
            }
        }
    }
}

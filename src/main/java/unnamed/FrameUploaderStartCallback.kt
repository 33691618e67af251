/*
 * Callback run after a frame save attempt. A non-null throwable only has its message logged, and
 * the upload starts either way: the stored capture data, status, uri and both flags go to the
 * executor's frame uploader, then the time since startTime is logged.
 */
package unnamed

import com.obvaria.ojosdk.Ojo
import com.iab.digitalidentity.sdk.core.model.DataCaptureInputData

internal class FrameUploaderStartCallback(
    private val executor: KycFrameLogger,
    private val data: DataCaptureInputData,
    private val status: Ojo.Status,
    private val uri: FrameUri,
    private val uploadFlag: Boolean,
    private val extraUploadFlag: Boolean,
    private val startTime: Long,
) :
    (Throwable?) -> Unit {
    override fun invoke(exception: Throwable?) {
        if (exception != null) {
            SdkLogger.log("Error while saving aurora image: ${exception.message}", "KycSdkFrameLogger")
        }
        SdkLogger.log("uploadFrameData uploader started after waiting", "KycSdkFrameLogger")
        (executor.frameUploader as FrameUploaderImpl).uploadFrameData(data, status, uri, uploadFlag, extraUploadFlag)
        val currentTime = System.currentTimeMillis()
        // For example, a startTime of 1000 and a current time of 1250 logs 250 milliseconds.
        SdkLogger.log("Time to start frame uploader: ${currentTime - startTime}", "KycSdkFrameLogger")
    }
}

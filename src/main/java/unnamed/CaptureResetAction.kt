/*
 * Publishes a CaptureResult holding only the current capture mode and an empty
 * DigitalIdentityExtraData to the shared live data, then closes the image capture activity.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData

class CaptureResetAction( private val token: ui.ImageCaptureActivity) :
    () -> Unit {

    override fun invoke() {
        val mode = token.imageCaptureConfig.captureMode

        val result = CaptureResult(
            captureMode = mode,
            selectedDocumentType = DigitalIdentityExtraData(),
        )

        // Reuse the shared live data, creating it on first use
        val liveData = CaptureResultLiveData.instance ?: CaptureResultLiveData()
        // Storing the instance back means later readers get the same object that receives this
        // post.
        CaptureResultLiveData.instance = liveData
        liveData.postValue(result)

        // The activity is closed only after the result has been posted.
        token.finish()
    }
}

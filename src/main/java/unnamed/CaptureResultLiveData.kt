package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The image capture flow's results; one instance is shared by the capture screen, which posts to
 * it, and the launcher's observers.
 */
class CaptureResultLiveData : MutableLiveData<ImageCaptureResult>() {
    companion object {
        @JvmField
        var instance: CaptureResultLiveData? = null
    }
}

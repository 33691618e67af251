package unnamed

import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResult

import androidx.lifecycle.MutableLiveData

/**
 * The ID-card scan flow's results; one instance is shared by the flow, which posts to it, and the
 * launcher's observers.
 */
class KtpScanLiveData : MutableLiveData<DocumentVerificationResult>() {
    companion object {
        @JvmField
        var instance: KtpScanLiveData? = null
    }
}

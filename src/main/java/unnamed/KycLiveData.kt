package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The identity check (and identity verification) flow's results; one instance is shared by the flow, which posts to it, and the
 * launcher's observers.
 */
class KycLiveData : MutableLiveData<KycSubmissionResult>() {
    companion object {
        @JvmField
        var instance: KycLiveData? = null
    }
}

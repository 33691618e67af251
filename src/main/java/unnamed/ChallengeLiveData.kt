package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The challenge flow's results; one instance is shared by the flow, which posts to it, and the
 * launcher's observers.
 */
class ChallengeLiveData : MutableLiveData<IdentityCallbackData>() {
    companion object {
        @JvmField
        var instance: ChallengeLiveData? = null
    }
}

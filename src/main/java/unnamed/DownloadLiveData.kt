/*
 * Holds one shared LiveData of download state, which can be idle, downloading with a progress
 * value, completed or failed. The first obtain call creates it.
 */
package unnamed

import androidx.lifecycle.LiveData

import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

internal class DownloadLiveData: LiveData<DownloadLiveData.State>() {
    sealed class State {
        object Idle: State()
        data class Downloading(val progress: Int): State()
        object Completed: State()
        data class Failed(val type: KycApiErrorType, var error: UnifiedKycResponse.Error? = null): State() {
            override fun toString() = "asInterface(valueOf=$type, ICustomTabsCallbackStub=$error)"
        }
    }

    companion object {
        private var instance: DownloadLiveData? = null

        fun obtain(): DownloadLiveData? {
            // Keeps the stored instance once it exists, so every caller observes the same
            // LiveData.
            instance = if (instance != null) instance else DownloadLiveData()
            return instance ?: null
        }
    }
}

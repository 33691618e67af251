package unnamed

import androidx.lifecycle.MutableLiveData
import com.iab.digitalidentity.sdk.core.network.KycApiErrorType

/** The ML model download's states, as the download worker posts them. */
class ModelDownloadLiveData : MutableLiveData<ModelDownloadLiveData.State>() {
    sealed class State {
        object Initiated : State()
        class Progress(val progress: Int) : State()
        class Failed(val error: KycApiErrorType) : State()
        object Completed : State()
    }

    companion object {
        private val instance = ModelDownloadLiveData()

        /** The one instance that the worker posts to and the download manager observes. */
        @JvmStatic
        fun getInstance(): ModelDownloadLiveData = instance
    }
}

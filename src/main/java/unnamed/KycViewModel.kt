package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Base of the SDK screens' view models: [uiState] carries the state the screen reacts to. */
abstract class KycViewModel : ViewModel() {
    val uiState = MutableLiveData<Any?>()
}

/*
 * Base view model that publishes UI state: state is the same MutableLiveData object exposed
 * read-only, and observe ignores events unless a subclass overrides it.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class StateViewModel extends ViewModel {
    public final LiveData<UiState> state;
    private final MutableLiveData<UiState> mutableState = new MutableLiveData<>();

    public StateViewModel() {
        this.state = this.mutableState;
    }

    public void observe(UiEvent event) {
    }
}

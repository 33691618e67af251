/*
 * View model holding the selected PelteViaFlow and a LiveData for observers; it builds nothing
 * itself and passes its dependencies on to BaseViewModel.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.iab.digitalidentity.sdk.core.model.PelteViaFlow;

public final class PelteViaFlowViewModel extends BaseViewModel {
    public PelteViaFlow pelteViaFlow;
    public final MutableLiveData liveData = new MutableLiveData<>();

    public PelteViaFlowViewModel(ViewModelDependencies dependencies) {
        super(dependencies);
    }
}

/*
 * A view model that exposes two LiveData channels, each under two names that refer to the same
 * object. It also holds flows built from helper objects that each receive this instance, along
 * with an owner and an index field.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class CameraBurstCaptureCallback extends BaseViewModel {

    public final Owner owner;
    public final MutableLiveData<Object> mutableState = new MutableLiveData<>();
    /**
     * stateAlias is the very same object as mutableState, so a value posted through either name
     * reaches observers of both.
     */
    public final MutableLiveData<Object> stateAlias = mutableState;
    public final MutableLiveData<Object> events = new MutableLiveData<>();
    public final MutableLiveData<Object> eventsAlias = events;
    public final CameraFlow unpackerFlow;
    public final CameraFlow validFlow;
    public final CameraFlow callbacksFlow;

    public int index;

    public CameraBurstCaptureCallback(Owner owner) {
        this.owner = owner;
        unpackerFlow = new FlowBuilder<>(new Camera2SessionOptionUnpacker(this), null, 2, null);
        validFlow = new FlowBuilder<>(new RequestValidator(this), null, 2, null);
        callbacksFlow = new FlowBuilder<>(new CallbackProvider(this), null, 2, null);
        CameraFlow requestFlow = new FlowBuilder<>(new RequestsValidator(this), null, 2, null);
    }
}

/*
 * Resets camera state for the view model. It starts a CameraStateBlock on the view model's
 * viewModelScope with the repository dispatcher, then sets ready, posts CameraState(true) and
 * posts CLOSED to closedState. The body never suspends, so each run finishes in one pass and
 * returns Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetCameraStateCoroutine extends SuspendLambdaBase implements Function2 {
    private CameraStateViewModel cameraStateViewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh instance bound to the given continuation, so runs share no state;
        // the first argument is ignored.
        return new ResetCameraStateCoroutine(this.cameraStateViewModel, (CoroutineContinuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CameraStateViewModel cameraStateViewModel = this.cameraStateViewModel;
        int stateId = CameraStateViewModel.stateId;
        // launch returns without waiting, so the ready flag and the posts below happen before or
        // alongside the block, not after it.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(cameraStateViewModel), cameraStateViewModel.repository.dispatcher, null, new CameraStateBlock(cameraStateViewModel, null), 2);
        CameraStateViewModel cameraStateViewModel2 = this.cameraStateViewModel;
        cameraStateViewModel2.ready = true;
        // postValue hands values to the main thread later; if several posts land before delivery,
        // observers see only the latest.
        cameraStateViewModel2.cameraState.postValue(new IdentityVerificationState.CameraState(true));
        this.cameraStateViewModel.closedState.postValue(CameraStates.CLOSED);
        return Unit.INSTANCE;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new ResetCameraStateCoroutine(this.cameraStateViewModel, continuation);
    }

    public ResetCameraStateCoroutine(CameraStateViewModel cameraStateViewModel, CoroutineContinuation continuation) {
        super(2, continuation);
        this.cameraStateViewModel = cameraStateViewModel;
    }
}

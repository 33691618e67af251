/*
 * Coroutine body run with an upload confirmation response: it logs the response, derives a saved
 * state marked COMPLETED and asks the view model to publish its state. It finishes in one step
 * without suspending, and a failed resume value is rethrown.
 */
package unnamed;

import com.iab.digitalidentity.sdk.gopayid.GoPayIDKYCViewModelSavedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmUploadCoroutine extends SuspendingLambda implements Function2 {

    private Object response;
    private KycFlowViewModel viewModel;

    @Override
    public final Object invoke(Object any, Object obj) {
        // Builds the new instance directly instead of through create, storing the first argument
        // as the response to log.
        CoroutineContinuation continuation = (CoroutineContinuation) obj;
        ConfirmUploadCoroutine coroutine = new ConfirmUploadCoroutine(viewModel, continuation);
        coroutine.response = any;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
        if (obj instanceof ResultBox.Failure) {
            throw sneakyThrow(((ResultBox.Failure) obj).exception);
        }
        Object responseValue = response;
        KycFlowViewModel.log("Confirm Upload API Response: " + responseValue);
        GoPayIDKYCViewModelSavedState state = viewModel.savedState;
        // Passes the saved state's current step and KycStatus.COMPLETED to copyWithDefaults,
        // leaving the other fields to their defaults; publishState follows.
        GoPayIDKYCViewModelSavedState.copyWithDefaults(state, false, false, false, null, null, null, null, null, state.currentStep, KycStatus.COMPLETED, null, null, 511);
        viewModel.publishState();
        return Unit.INSTANCE;
    }

    @Override
    public final CoroutineContinuation create(Object any, CoroutineContinuation continuation) {
        ConfirmUploadCoroutine coroutine = new ConfirmUploadCoroutine(viewModel, continuation);
        // Keeps the first argument as the response so that invokeSuspend can log it.
        coroutine.response = any;
        return coroutine;
    }

    public ConfirmUploadCoroutine(KycFlowViewModel viewModel, CoroutineContinuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

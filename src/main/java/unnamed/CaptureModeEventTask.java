/*
 * Logs a capture-mode analytics event for the verification view model, reporting the partner with
 * the fixed mode label NON_PROGRESSIVE. invoke builds a new task directly around the given
 * continuation, without going through create, and runs its body immediately with Unit. The scope
 * argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CaptureModeEventTask extends SuspendLambdaBase implements Function2 {

    private VerificationViewModel viewModel;

    public CaptureModeEventTask(VerificationViewModel viewModel, CoroutineContinuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new CaptureModeEventTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new CaptureModeEventTask(this.viewModel, (CoroutineContinuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A Failure result is rethrown as is, so no event is logged when the coroutine resumes
        // with an error.
        if (result instanceof ResultWrapper.Failure) {
            throw rethrow(((ResultWrapper.Failure) result).exception);
        }
        VerificationEvents.logCaptureMode((EventTracker) this.viewModel.tracker.getValue(), this.viewModel.intentModel.getPartner(), "Kyc Home", "NON_PROGRESSIVE");
        return Unit.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

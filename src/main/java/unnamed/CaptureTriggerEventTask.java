/*
 * Logs a capture-trigger analytics event that records whether the capture was implicit or
 * explicit. The implicit flag is fixed at construction and carried into each copy made by create
 * or invoke. invoke runs the body at once with Unit and ignores the scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CaptureTriggerEventTask extends SuspendLambdaBase implements Function2 {

    private VerificationViewModel viewModel;

    private boolean implicit;

    public CaptureTriggerEventTask(VerificationViewModel viewModel, boolean implicit, CoroutineContinuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.implicit = implicit;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new CaptureTriggerEventTask(this.viewModel, this.implicit, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new CaptureTriggerEventTask(this.viewModel, this.implicit, (CoroutineContinuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (result instanceof ResultWrapper.Failure) {
            throw rethrow(((ResultWrapper.Failure) result).exception);
        }
        // The flag maps to the label Implicit when true and Explicit when false. The last two
        // event fields are sent as empty strings.
        VerificationEvents.logCaptureTrigger((EventTracker) this.viewModel.tracker.getValue(), this.viewModel.intentModel.getPartner(), "Kyc Home", "KYC Verification", this.implicit ? "Implicit" : "Explicit", "", "");
        return Unit.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

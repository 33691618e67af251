/*
 * A coroutine body that logs one capture-details analytics event, using the tracker held by the
 * verification view model and the partner from its intent model. It passes the stored detail,
 * index and note along with two fixed screen labels. invoke builds a fresh copy through create and
 * runs invokeSuspend at once with Unit. The body has no suspension point, so it finishes in that
 * single call and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CaptureDetailsEventTask extends SuspendLambdaBase implements Function2 {

    private VerificationViewModel viewModel;

    private String detail;

    private int index;

    private String note;

    public CaptureDetailsEventTask(VerificationViewModel viewModel, String detail, int index, String note, CoroutineContinuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.detail = detail;
        this.index = index;
        this.note = note;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new CaptureDetailsEventTask(this.viewModel, this.detail, this.index, this.note, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CaptureDetailsEventTask) (Object) create(scope, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A Failure passed in as the resume result is rethrown unchanged, even when checked, and
        // nothing is logged.
        if (result instanceof ResultWrapper.Failure) {
            throw rethrow(((ResultWrapper.Failure) result).exception);
        }
        VerificationEvents.logCaptureDetails((EventTracker) this.viewModel.tracker.getValue(), this.viewModel.intentModel.getPartner(), this.detail, this.index, this.note, "Kyc Home", "KYC Verification");
        return Unit.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

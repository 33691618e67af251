/*
 * Runs as a two-argument coroutine body that reports a due diligence outcome and ends the flow.
 * invoke builds a fresh copy bound to the same view model and the given continuation, then runs
 * invokeSuspend with Unit. invokeSuspend rethrows a failure result; otherwise it passes the view
 * model's current request status and the intent's partner to DueDiligenceResultNotifier and posts
 * DONE on the UI event stream.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.DueDiligenceIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DueDiligenceSuspendLambda extends CoroutineSuspendLambda implements Function2 {
    private DueDiligenceViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DueDiligenceSuspendLambda) create(obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (obj instanceof CoroutineResult.Failure) {
            CoroutineResult.Failure failure = (CoroutineResult.Failure) obj;
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // check.
            throw sneakyThrow(failure.exception);
        }

        DueDiligenceRequestStatus requestStatus = (DueDiligenceRequestStatus) this.viewModel.requestStatus.getValue();
        DueDiligenceIntentModel intentModel = this.viewModel.intentModel;

        DueDiligenceResultNotifier.notifyResult(requestStatus, intentModel.getPartner());
        this.viewModel.uiEvent.postValue(DueDiligenceUiEvent.DONE);
        return Unit.INSTANCE;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation async) {
        return new DueDiligenceSuspendLambda(this.viewModel, async);
    }

    public DueDiligenceSuspendLambda(DueDiligenceViewModel viewModel, CoroutineContinuation async) {
        // Arity 2 matches the two arguments taken by invoke.
        super(2, async);
        this.viewModel = viewModel;

    }

    // Rethrows any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Coroutine body with two arguments that logs a login view state through the view model's lazily
 * held EventTracker and then completes with Unit. invoke builds a copy bound to the given
 * continuation and runs it at once, while create builds one without running it; both keep the same
 * view model and view state. The body has no suspension point, so it finishes in one invokeSuspend
 * call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewStateTrackingBlock extends SuspendLambdaBase implements Function2 {
    private LoginViewModel this$0;
    private LoginContract.ViewState $loginViewState;

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScopeHandle scopeHandle = (CoroutineScopeHandle) scope;
        ContinuationHandle continuation = (ContinuationHandle) completion;
        return new ViewStateTrackingBlock(this.this$0, $loginViewState, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        return new ViewStateTrackingBlock(this.this$0, $loginViewState, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineMarkers $COROUTINE_SUSPENDED$ = CoroutineMarkers.COROUTINE_SUSPENDED;
            // A failed result passed in is rethrown before any logging.
            if ($result instanceof ResultWrapper.Failure) {
                throw ((ResultWrapper.Failure) $result).exception;
            }
            // The tracker is taken from the view model's lazy holder at run time, after the
            // failure check.
            EventTracker tracker = (EventTracker) this.this$0.eventTrackerLazy.getValue();
            LoginViewModel viewModel = this.this$0;
            LoginEventLogger.logViewState(tracker, viewModel.screenName, viewModel.flowName, "", this.$loginViewState);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged, so callers see the original
            // exception type.
            throw rethrow(thrown);
        }
    }

    public ViewStateTrackingBlock(LoginViewModel viewModel, LoginContract.ViewState loginViewState,
            ContinuationHandle completion) {
        // 2 is the arity passed to the base, matching Function2.
        super(2, completion);
        this.this$0 = viewModel;
        this.$loginViewState = loginViewState;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as is and the
        // RuntimeException return type is never produced.
        throw (T) thrown;
    }
}

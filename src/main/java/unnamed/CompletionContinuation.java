/*
 * A two-argument suspend lambda that, when run, posts CompletionEvent.DONE to the holder's state
 * and returns Unit. invoke ignores its first argument, builds a fresh instance through create that
 * is bound to the given continuation, and starts it with Unit. A failure result reaching
 * invokeSuspend is rethrown unchecked before anything is posted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompletionContinuation extends SuspendLambdaBase implements Function2 {
    private CompletionStateHolder stateHolder;

    public CompletionContinuation(CompletionStateHolder stateHolder, ContinuationBase continuation) {
        // Arity 2 matches the two arguments invoke accepts.
        super(2, continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        if (result instanceof ResultBox.Failure) {
            throw sneakyThrow(((ResultBox.Failure) result).exception);
        }

        stateHolder.state.postValue(CompletionEvent.DONE);
        return Unit.INSTANCE;
    }

    @Override
    public final ContinuationBase create(Object value, ContinuationBase continuation) {
        // Each run gets its own instance, all sharing the same state holder.
        return (ContinuationBase)(new CompletionContinuation(stateHolder, continuation));
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CompletionContinuation)this.create(value, (ContinuationBase)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows the failure's throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

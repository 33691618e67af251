/*
 * Suspend block behind a flow that finishes at once: invoke creates a fresh copy bound to the
 * given continuation and runs its body, which emits nothing and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class FinishSourceLambda extends SuspendLambdaBase implements Function2 {
    private int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSignals suspended = CoroutineSignals.COROUTINE_SUSPENDED;
        // A failure result is rethrown unchecked instead of being returned.
        if (!(obj instanceof CoroutineResult.Failure)) {
            return Unit.INSTANCE;
        }
        throw sneakyThrow(((CoroutineResult.Failure) obj).exception);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContinuation<Unit> continuation = create((FlowEmitter) obj, (CoroutineContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((FinishSourceLambda) (Object) continuation).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final CoroutineContinuation<Unit> create(Object obj, CoroutineContinuation<?> continuation) {
        return (CoroutineContinuation) new FinishSourceLambda((CoroutineContinuation) continuation);
    }

    /**
     * Arity 2 matches the Function2 call with an emitter and a continuation.
     */
    FinishSourceLambda(CoroutineContinuation<? super FinishSourceLambda> continuation) {
        super(2, (CoroutineContinuation) continuation);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

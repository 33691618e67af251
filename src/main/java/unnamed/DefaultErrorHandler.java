/*
 * One-argument suspend lambda used as a fallback error handler. invoke builds a fresh copy bound
 * to the given continuation and runs its body. The body rethrows a wrapped failure and otherwise
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DefaultErrorHandler extends SuspendLambdaBase implements Function1 {
    public DefaultErrorHandler(SuspendContinuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Unit is passed here, so on this path the failure branch in invokeSuspend is not taken
        // and Unit comes back.
        return ((DefaultErrorHandler) create((SuspendContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineMarkers coroutineMarkers = CoroutineMarkers.COROUTINE_SUSPENDED;
        // A failed result is rethrown, anything else completes normally
        if (obj instanceof Outcome.Failure) {
            throw sneakyThrow(((Outcome.Failure) obj).exception);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation) {
        return new DefaultErrorHandler(continuation);
    }

    /**
     * Generic erasure lets a checked exception escape without a throws clause or wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

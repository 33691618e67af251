/*
 * Kotlin suspend-lambda body that records a KYC confirmation analytics event. invoke builds a
 * fresh copy bound to the same Function state and completion, then runs invokeSuspend with Unit.
 * invokeSuspend rethrows the exception of a Failure result; otherwise it fetches the EventTracker
 * from state.tracker and tracks the event with a single "Source" attribute from state.source.
 */
package unnamed;

import java.util.Collections;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycConfirmationContinuation extends SuspendLambdaBase implements Function2 {
    private Function state;

    public KycConfirmationContinuation(Function function, CoroutineContinuation continuation) {
        // Arity 2 matches Function2, and create ignores its first argument.
        super(2, continuation);
        this.state = function;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new KycConfirmationContinuation(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((KycConfirmationContinuation) create(obj, (CoroutineContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineStatus suspended = CoroutineStatus.COROUTINE_SUSPENDED;
        if (!(obj instanceof JpegCaptureDownsizingQuirk.Failure)) {
            EventTracker tracker = (EventTracker) this.state.tracker.getValue();
            Pair pair = new Pair<>("Source", this.state.source);
            tracker.track("GP KYC User Details Confirmed",
                    Collections.singletonMap(pair.getFirst(), pair.getSecond()));
            return Unit.INSTANCE;
        }
        // A Failure carries the exception from an earlier step, and sneakyThrow throws it
        // unchecked so that it propagates without a throws clause.
        throw sneakyThrow(((JpegCaptureDownsizingQuirk.Failure) obj).exception);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

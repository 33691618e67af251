/*
 * A suspend lambda that sends a single analytics event when the KYC user-details call to action is
 * clicked. Its only property is the context's source. invoke builds a fresh instance bound to the
 * given continuation and runs its body immediately with Unit.
 */
package unnamed;

import java.util.Collections;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycCtaClickedTracker extends SuspendLambda implements Function2 {
    private AnalyticsContext context;

    public KycCtaClickedTracker(AnalyticsContext context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            // A failure outcome handed in on resumption is rethrown, and nothing is tracked.
            if (result instanceof Outcome.Failure) {
                throw ((Outcome.Failure) result).exception;
            }
            EventTrackerPlugin tracker = (EventTrackerPlugin) this.context.analytics.getValue();
            Pair source = new Pair<>("Source", this.context.source);
            // The single Source entry goes into an immutable one-entry map.
            tracker.track("GP KYC User Details CTA Clicked", Collections.singletonMap(source.getFirst(), source.getSecond()));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike propagate without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new KycCtaClickedTracker(this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // The body runs on a new instance tied to this continuation, not on this object.
        return new KycCtaClickedTracker(this.context, continuation).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * A suspend lambda that sends one analytics event for a failed KYC user-details API call. The
 * event carries the context's source plus the captured type, error code and message. invoke builds
 * a fresh copy through create, bound to the given continuation, and runs its body at once with
 * Unit. The body takes the tracker from the context's analytics holder via getValue.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycApiErrorTracker extends SuspendLambda implements Function2 {
    private AnalyticsContext context;
    private String type;
    private int errorCode;
    private String errorMessage;

    public KycApiErrorTracker(AnalyticsContext context, String type, int errorCode, String errorMessage, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.type = type;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            // A failure outcome passed in on resumption is rethrown, and no event is sent.
            if (result instanceof Outcome.Failure) {
                throw ((Outcome.Failure) result).exception;
            }
            EventTrackerPlugin tracker = (EventTrackerPlugin) this.context.analytics.getValue();
            // The four properties are built in the order Source, Type, ErrorCode, ErrorMessage;
            // the error code is boxed.
            Pair[] properties = new Pair[]{new Pair<>("Source", this.context.source), new Pair<>("Type", this.type), new Pair<>("ErrorCode", this.errorCode), new Pair<>("ErrorMessage", this.errorMessage)};
            tracker.track("GP KYC User Details API Error", MapUtils.mapOf(properties));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance and continuation, while the captured arguments are shared
        // by reference.
        return new KycApiErrorTracker(this.context, this.type, this.errorCode, this.errorMessage, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast but only passed to create, which ignores it.
        return ((KycApiErrorTracker) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

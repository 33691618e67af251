/*
 * Suspend block that sends one analytics event through the session's tracker, carrying the intent
 * model's partner, the captured partner id and the name of the session's current step. Invoke
 * makes a fresh copy bound to the continuation and runs it once without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceSessionConfigLambda extends SuspendLambdaBase implements Function2 {
    private VerificationSession callbackHolder;
    private String partnerId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SurfaceSessionConfigLambda) (Object) create((ScopeHandle) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSignals suspended = CoroutineSignals.COROUTINE_SUSPENDED;
        // A failure result is rethrown unchecked instead of tracking the event.
        if (!(obj instanceof CoroutineResult.Failure)) {
            AnalyticsTracker value = (AnalyticsTracker) this.callbackHolder.lazyTracker.getValue();
            // The step name is read when the block runs, not when it is created, so it reflects
            // the step at that moment.
            AnalyticsTracker.trackEvent(value, this.callbackHolder.intentModel.getPartner(), this.partnerId, this.callbackHolder.currentStep.name(), null, 8);
            return Unit.INSTANCE;
        }
        throw sneakyThrow(((CoroutineResult.Failure) obj).exception);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // Both captured values carry over into the copy.
        return new SurfaceSessionConfigLambda(this.callbackHolder, this.partnerId, continuation);
    }

    public SurfaceSessionConfigLambda(VerificationSession session, String str, CoroutineContinuation continuation) {
        super(2, continuation);
        this.callbackHolder = session;
        this.partnerId = str;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

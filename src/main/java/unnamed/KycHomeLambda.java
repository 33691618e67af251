/*
 * Suspend block that logs a single screen view. Invoke builds a fresh copy bound to the session
 * and continuation, then runs its body once, sending the session's partner and fixed screen labels
 * to the session's tracker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycHomeLambda extends SuspendLambdaBase implements Function2 {
    private VerificationSession callbackHolder;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KycHomeLambda) (Object) create((ScopeHandle) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSignals suspended = CoroutineSignals.COROUTINE_SUSPENDED;
        // A failure result is rethrown unchecked; otherwise the logging runs without suspending
        // and Unit is returned.
        if (!(obj instanceof CoroutineResult.Failure)) {
            KycEventLogger.logScreen((AnalyticsTracker) this.callbackHolder.lazyTracker.getValue(), this.callbackHolder.intentModel.getPartner(), "Kyc Home", "KYC Verification", "", "", "");
            return Unit.INSTANCE;
        }
        throw sneakyThrow(((CoroutineResult.Failure) obj).exception);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // The copy shares the same session, so the tracker and partner are read from it when the
        // copy runs.
        return new KycHomeLambda(this.callbackHolder, continuation);
    }

    public KycHomeLambda(VerificationSession session, CoroutineContinuation continuation) {
        super(2, continuation);
        this.callbackHolder = session;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

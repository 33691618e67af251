/*
 * Suspend block that records an explicit consent event for the KYC flow. The event carries the
 * intent model's partner and onboarding partner and the host's consent source. create copies the
 * host into a block bound to a new continuation. invoke runs that block once with Unit. The body
 * never suspends, so it completes in a single step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentKycCoroutine extends SuspendingBlock implements Function2 {
    private KycFlowHost config;

    public ConsentKycCoroutine(KycFlowHost host, CoroutineContinuation continuation) {
        super(2, continuation);
        this.config = host;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        return new ConsentKycCoroutine(this.config, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsentKycCoroutine) create((ScopeHandle) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        // A Failure result passed in is rethrown as-is.
        if (obj instanceof ResultValue.Failure) {
            throw ConsentKycCoroutine.<RuntimeException>sneakyThrow(((ResultValue.Failure) obj).exception);
        }
        // The tracker is fetched from trackerProvider each time the block runs.
        EventTracker tracker = (EventTracker) this.config.trackerProvider.getValue();
        // intentModel must be non-null here, since a null one makes the getPartner call throw
        // NullPointerException.
        ConsentTracking.trackConsent(tracker, (this.config.intentModel == null ? null : this.config.intentModel).getPartner(), "Consent", KycFlowHost.getConsentSource(this.config), "Explicit", (this.config.intentModel == null ? null : this.config.intentModel).getOnboardingPartner(), "SampleWallet KYC");
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

/*
 * Suspend block that records a non-progressive KYC step event. The event carries the intent
 * model's partner and onboarding partner, the step's name and the flow id given at construction.
 * create copies the host, step and flow id into a block bound to a new continuation. invoke runs
 * that block once with Unit. The body never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NonProgressiveKycCoroutine extends SuspendingBlock implements Function2 {
    private KycFlowHost config;
    private KycStep capture;
    private String flowId;

    public NonProgressiveKycCoroutine(KycFlowHost host, KycStep postCapture, String str, CoroutineContinuation continuation) {
        super(2, continuation);
        this.config = host;
        this.capture = postCapture;
        this.flowId = str;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        return new NonProgressiveKycCoroutine(this.config, this.capture, this.flowId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NonProgressiveKycCoroutine) create((ScopeHandle) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        // A Failure result passed in is rethrown unchanged.
        if (obj instanceof ResultValue.Failure) {
            throw NonProgressiveKycCoroutine.<RuntimeException>sneakyThrow(((ResultValue.Failure) obj).exception);
        }
        // The tracker is fetched from trackerProvider on each run, not at construction.
        EventTracker tracker = (EventTracker) this.config.trackerProvider.getValue();
        // intentModel must be set, because a null one makes getPartner throw NullPointerException.
        // The step name comes from KycFlowHost.getStepName for the captured step.
        KycTracking.trackKyc(tracker, (this.config.intentModel == null ? null : this.config.intentModel).getPartner(), (this.config.intentModel == null ? null : this.config.intentModel).getOnboardingPartner(), KycFlowHost.getStepName(this.capture), "SampleWallet KYC", "NON_PROGRESSIVE", this.flowId);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

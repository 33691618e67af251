/*
 * Suspend lambda that tracks one KYC Verification flow event. invoke builds a fresh instance
 * through create and runs it at once. The body rethrows any failure from a prior step. Otherwise
 * it reads the partner and onboarding partner from the view model's intent model and passes them,
 * with the flow label, to KycAnalytics.trackFlowEvent.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.IdentityVerificationIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycVerificationCancelContinuation extends SuspendBlock implements Function2 {
    private KycVerificationViewModel consentState;

    public KycVerificationCancelContinuation(KycVerificationViewModel consentState, SuspendContinuation continuation) {
        super(2, continuation);
        this.consentState = consentState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((KycVerificationCancelContinuation) create((TaskScope) scope, (SuspendContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineMarker coroutineSuspended = CoroutineMarker.COROUTINE_SUSPENDED;
            if (result instanceof CoroutineResult.Failure) {
                throw ((CoroutineResult.Failure) result).exception;
            }
            EventTracker tracker = (EventTracker) this.consentState.tracker.getValue();
            KycVerificationViewModel state = this.consentState;
            IdentityVerificationIntentModel intentModel = state.intentModel;
            if (intentModel == null) {
                intentModel = null;
            }
            // intentModel must be set before this runs; if it is null, this throws
            // NullPointerException and the tracker is never reached.
            String partner = intentModel.getPartner();
            KycVerificationViewModel state2 = this.consentState;
            IdentityVerificationIntentModel intentModel2 = state2.intentModel;
            // Arguments go in this order: the tracker, the partner, the onboarding partner, then
            // the fixed label "KYC Verification".
            KycAnalytics.trackFlowEvent(tracker, partner, (intentModel2 != null ? intentModel2 : null).getOnboardingPartner(), "KYC Verification");
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // unnamed.SuspendBlock
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        // Copies only the view model; the continuation comes from the caller.
        return new KycVerificationCancelContinuation(this.consentState, continuation);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

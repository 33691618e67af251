/*
 * Suspend lambda that sends one analytics event, choosing an expand or close event name from a
 * captured flag. invoke copies the captured view model and flag into a fresh instance through
 * create and runs it at once. The body reads the partner details from the view model's intent
 * model and tracks the event through the view model's tracker.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.GoPayIDKYCIntentModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycConsentCancelContinuation extends SuspendBlock implements Function2 {
    private KycConsentViewModel consentState;
    /**
     * Fixed at construction and copied into each instance that create makes.
     */
    private boolean expanded;

    public KycConsentCancelContinuation(KycConsentViewModel consentState, boolean expanded, SuspendContinuation continuation) {
        super(2, continuation);
        this.consentState = consentState;
        this.expanded = expanded;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((KycConsentCancelContinuation) create((TaskScope) scope, (SuspendContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineMarker coroutineSuspended = CoroutineMarker.COROUTINE_SUSPENDED;
            // A failed result from the previous step is rethrown rather than tracked.
            if (result instanceof CoroutineResult.Failure) {
                throw ((CoroutineResult.Failure) result).exception;
            }
            EventTracker tracker = (EventTracker) this.consentState.tracker.getValue();
            KycConsentViewModel state = this.consentState;
            GoPayIDKYCIntentModel intentModel = state.intentModel;
            if (intentModel == null) {
                intentModel = null;
            }
            // intentModel must be set before this runs; if it is null, getPartner throws
            // NullPointerException, and rethrow passes it on to the caller.
            String partner = intentModel.getPartner();
            KycConsentViewModel state2 = this.consentState;
            GoPayIDKYCIntentModel intentModel2 = state2.intentModel;
            if (intentModel2 == null) {
                intentModel2 = null;
            }
            String onboardingPartner = intentModel2.getOnboardingPartner();
            KycConsentViewModel state3 = this.consentState;
            // For example, expanded = true tracks "GP KYC Consent Data Share Info Expand CTA
            // Clicked" with Source, OnboardingPartner, the view model's PelteViaFlow value and
            // FlowType "GoPayID KYC"; false tracks the Close name with the same properties.
            tracker.track(this.expanded ? "GP KYC Consent Data Share Info Expand CTA Clicked" : "GP KYC Consent Data Share Info Close CTA Clicked", MapBuilder.mapOf(new Pair("Source", partner), new Pair("OnboardingPartner", onboardingPartner), new Pair("PelteViaFlow", KycConsentViewModel.pelteViaFlow(state3)), new Pair("FlowType", "GoPayID KYC")));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // unnamed.SuspendBlock
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        // Builds a new instance for the given continuation that carries the same view model and
        // flag.
        return new KycConsentCancelContinuation(this.consentState, this.expanded, continuation);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

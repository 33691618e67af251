/*
 * Records a KYC verification analytics event with one extra text value as a two-argument suspend
 * lambda. invoke routes through create, which copies the controller, captured step and extra text
 * onto a new instance, then runs it. The body reads the partner and onboarding partner from the
 * controller's intent model, converts the step with trackingValueOf, and sends them with the label
 * "KYC Verification", an empty text and the extra text to trackVerificationWithExtra.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.IdentityVerificationIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycVerificationFlow extends SuspendLambdaBase implements Function2 {
    private VerificationStep capture;
    private IdentityVerificationController control;
    private String extra;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The event argument is only cast for create, which discards it, so every run starts from
        // a copy of this instance's three stored values.
        return ((KycVerificationFlow) (Object) create((VerificationEvent) p1, (ContinuationRef) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public KycVerificationFlow(IdentityVerificationController control, VerificationStep step, String str, ContinuationRef continuation) {
        super(2, continuation);
        this.control = control;
        this.capture = step;
        // The extra text is passed unchanged as the last argument of the tracking call.
        this.extra = str;
    }

    @Override
    public final ContinuationRef create(Object p1, ContinuationRef continuation) {
        return new KycVerificationFlow(this.control, this.capture, this.extra, continuation);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        try {
            CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
            // A Failure resume value is rethrown so no analytics event is sent for it.
            if (p1 instanceof Outcome.Failure) {
                throw ((Outcome.Failure) p1).exception;
            }
            AnalyticsTracker tracker = (AnalyticsTracker) this.control.analyticsTracker.getValue();
            IdentityVerificationIntentModel intentModel = this.control.intentModel;
            String partner = (intentModel == null ? null : intentModel).getPartner();
            IdentityVerificationIntentModel intentModel2 = this.control.intentModel;
            // Matches the KYC status event except for the trailing extra text, so both events
            // share one label and the same step conversion.
            VerificationTracking.trackVerificationWithExtra(tracker, partner, (intentModel2 == null ? null : intentModel2).getOnboardingPartner(), IdentityVerificationController.trackingValueOf(this.capture), "KYC Verification", "", this.extra);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

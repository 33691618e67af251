/*
 * Records a KYC verification analytics event for a captured verification step as a two-argument
 * suspend lambda. invoke ignores the incoming VerificationEvent and runs a fresh instance built
 * from the stored controller and step; create builds the same instance without running it. The
 * body reads the partner and onboarding partner from the controller's intent model, converts the
 * step with trackingValueOf, and passes everything to trackVerification with the label "KYC
 * Verification" and an empty final text.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.IdentityVerificationIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycStatusFlow extends SuspendLambdaBase implements Function2 {
    private VerificationStep capture;
    private IdentityVerificationController control;

    @Override
    public final Object invoke(Object p1, Object p2) {
        VerificationEvent event = (VerificationEvent) p1;
        ContinuationRef continuation = (ContinuationRef) p2;
        // Only the controller and captured step carry over, so every run reports the same step
        // regardless of which event triggered it.
        return new KycStatusFlow(this.control, this.capture, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public KycStatusFlow(IdentityVerificationController control, VerificationStep step, ContinuationRef continuation) {
        super(2, continuation);
        this.control = control;
        this.capture = step;
    }

    @Override
    public final ContinuationRef create(Object p1, ContinuationRef continuation) {
        return new KycStatusFlow(this.control, this.capture, continuation);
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
            // The intent model is read from the controller field at each use, so both values
            // reflect the field at the moment the event is built.
            String partner = (intentModel == null ? null : intentModel).getPartner();
            IdentityVerificationIntentModel intentModel2 = this.control.intentModel;
            // trackingValueOf turns the captured step into the reported value, so instances built
            // with different steps report differently under the same label.
            VerificationTracking.trackVerification(tracker, partner, (intentModel2 == null ? null : intentModel2).getOnboardingPartner(), IdentityVerificationController.trackingValueOf(this.capture), "KYC Verification", "");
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

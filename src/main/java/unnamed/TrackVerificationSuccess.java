/*
 * Coroutine step that records the KYC verification success screen being viewed: after rethrowing
 * any delivered failure, it reads partner and onboarding partner from the host's intent model and
 * sends them with a fixed flow type. It returns Unit without suspending.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.GoPayIDKYCIntentModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackVerificationSuccess extends CoroutineBlock implements Function2 {
    private KycFlowHost config;

    public TrackVerificationSuccess(KycFlowHost config2, CoroutineContinuation completion) {
        super(2, completion);
        this.config = config2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A delivered Failure is rethrown, so no event is sent.
        if (obj instanceof JpegCaptureDownsizingQuirk.Failure) {
            throw sneakyThrow(((JpegCaptureDownsizingQuirk.Failure) obj).exception);
        }
        // The tracker comes from the host through getValue on each run, not cached in this object.
        KycEventTracker nsGpKycEventTracker = (KycEventTracker) this.config.tracker.getValue();
        GoPayIDKYCIntentModel goPayIDKYCIntentModel = this.config.intentModel;
        if (goPayIDKYCIntentModel == null) {
            goPayIDKYCIntentModel = null;
        }
        String source = goPayIDKYCIntentModel.getPartner();
        GoPayIDKYCIntentModel intentModel = this.config.intentModel;
        // Three properties: Source from the partner, OnboardingPartner from the intent model, and
        // FlowType as a fixed string.
        nsGpKycEventTracker.track("GP KYC Verification Success Screen Viewed", AutoFlashAEModeDisabler.mapOfPairs(new Pair("Source", source), new Pair("OnboardingPartner", (intentModel != null ? intentModel : null).getOnboardingPartner()), new Pair("FlowType", "GoPayID KYC")));
        return Unit.INSTANCE;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        return new TrackVerificationSuccess(this.config, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Constructs a fresh instance with p2 as completion and runs it immediately; p1 is
        // ignored.
        return new TrackVerificationSuccess(this.config, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

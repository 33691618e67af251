/*
 * Coroutine step that logs one KYC tracking event: it rethrows a delivered failure, reads the
 * tracker and two partner values from the host's intent model, and calls trackWithDefaults with
 * the given screen type. It finishes without suspending and returns Unit.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.GoPayIDKYCIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackGoPayIdKyc extends CoroutineBlock implements Function2 {
    private KycFlowHost config;
    private String screenType;

    public TrackGoPayIdKyc(KycFlowHost config2, String screenType2, CoroutineContinuation completion) {
        super(2, completion);
        this.config = config2;
        this.screenType = screenType2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A Failure received as the resume value is rethrown as its stored exception, so no event
        // is sent.
        if (obj instanceof JpegCaptureDownsizingQuirk.Failure) {
            throw sneakyThrow(((JpegCaptureDownsizingQuirk.Failure) obj).exception);
        }
        KycEventTracker nsGpKycEventTracker = (KycEventTracker) this.config.tracker.getValue();
        GoPayIDKYCIntentModel goPayIDKYCIntentModel = this.config.intentModel;
        String partner = (goPayIDKYCIntentModel == null ? null : goPayIDKYCIntentModel).getPartner();
        GoPayIDKYCIntentModel intentModel = this.config.intentModel;
        String onboardingPartner = (intentModel != null ? intentModel : null).getOnboardingPartner();
        // Arguments go in positionally: partner, null, the screen type, the onboarding partner, a
        // fixed flow-name string and 2.
        KycEventTracker.trackWithDefaults(nsGpKycEventTracker, partner, null, this.screenType, onboardingPartner, "GoPayID KYC", 2);
        return Unit.INSTANCE;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        // The incoming value is ignored; the copy keeps config and screenType and attaches the new
        // completion.
        return new TrackGoPayIdKyc(this.config, this.screenType, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance with p2 as completion and runs it at once; p1 is not used.
        return new TrackGoPayIdKyc(this.config, this.screenType, (CoroutineContinuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

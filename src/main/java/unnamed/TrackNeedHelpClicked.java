/*
 * Coroutine step that records a KYC challenge help-click event: after rethrowing any delivered
 * failure, it collects source and onboarding partner from the shared tracking state plus the
 * screen type and validation status given at construction, and sends them under one fixed event
 * name. It never suspends and returns Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackNeedHelpClicked extends CoroutineBlock implements Function2 {
    /**
     * state supplies the tracker and two properties; the two strings are copied unchanged into the
     * event.
     */
    private ChallengeTrackingState state;
    private String screenType;
    private String validationStatus;

    public TrackNeedHelpClicked(ChallengeTrackingState state, String screenType, String validationStatus, CoroutineContinuation completion) {
        super(2, completion);
        this.state = state;
        this.screenType = screenType;
        this.validationStatus = validationStatus;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A Failure resume value is rethrown as its exception, so no event is sent.
        if (obj instanceof JpegCaptureDownsizingQuirk.Failure) {
            throw sneakyThrow(((JpegCaptureDownsizingQuirk.Failure) obj).exception);
        }
        KycEventTracker nsGpKycEventTracker = (KycEventTracker) this.state.tracker.getValue();
        String source = this.state.source;
        String onboardingPartner = this.state.onboardingPartner;
        String validationStatus = this.validationStatus;
        String screenType = this.screenType;
        // Five string properties are sent; PelteViaFlow is always "PROGRESSIVE" and the rest come
        // from the state and the constructor arguments.
        nsGpKycEventTracker.track("GP KYC Challenge Need Help Clicked", AutoFlashAEModeDisabler.mapOfPairs(new Pair("Source", source), new Pair("OnboardingPartner", onboardingPartner), new Pair("PelteViaFlow", "PROGRESSIVE"), new Pair("ScreenType", screenType), new Pair("ValidationStatus", validationStatus)));
        return Unit.INSTANCE;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        return new TrackNeedHelpClicked(this.state, this.screenType, this.validationStatus, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Goes through create, so the run uses a fresh copy with p2 as its completion; p1 is
        // ignored.
        return ((TrackNeedHelpClicked) create(p1, (CoroutineContinuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}

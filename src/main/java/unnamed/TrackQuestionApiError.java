/*
 * Coroutine step that records a failed question-API call in the KYC challenge: it rethrows any
 * delivered failure, then sends six properties drawn from the shared tracking state, the
 * constructor's error details and flow type, and a fixed flow marker. It returns Unit without
 * suspending.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackQuestionApiError extends CoroutineBlock implements Function2 {
    /**
     * errorCode stays an int until sending, when String.valueOf turns it into text.
     */
    private int errorCode;
    private String errorMessage;
    private String flowType;
    private ChallengeTrackingState state;

    public TrackQuestionApiError(ChallengeTrackingState state2, int errorCode2, String errorMessage2, String flowType2, CoroutineContinuation completion) {
        super(2, completion);
        this.state = state2;
        this.errorCode = errorCode2;
        this.errorMessage = errorMessage2;
        this.flowType = flowType2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A Failure resume value is rethrown before any property is read.
        if (obj instanceof JpegCaptureDownsizingQuirk.Failure) {
            throw sneakyThrow(((JpegCaptureDownsizingQuirk.Failure) obj).exception);
        }
        KycEventTracker nsGpKycEventTracker = (KycEventTracker) this.state.tracker.getValue();
        String source = this.state.source;
        String onboardingPartner = this.state.onboardingPartner;
        int errorCode = this.errorCode;
        String errorMessage = this.errorMessage;
        String flowType = this.flowType;
        // For example errorCode 503 is sent as the ErrorCode string "503", alongside the message
        // and flow type unchanged and PelteViaFlow fixed to PROGRESSIVE.
        nsGpKycEventTracker.track("GP KYC Challenge Get Question API Error", AutoFlashAEModeDisabler.mapOfPairs(new Pair("Source", source), new Pair("OnboardingPartner", onboardingPartner), new Pair("PelteViaFlow", "PROGRESSIVE"), new Pair("ErrorCode", String.valueOf(errorCode)), new Pair("ErrorMessage", errorMessage), new Pair("FlowType", flowType)));
        return Unit.INSTANCE;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        return new TrackQuestionApiError(this.state, this.errorCode, this.errorMessage, this.flowType, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create copies all four fields onto a new instance with p2 as completion before running
        // it; p1 is ignored.
        return ((TrackQuestionApiError) create(p1, (CoroutineContinuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Suspendable block that sends one "GP KYC Challenge Filled" analytics event for a session. invoke
 * creates a copy bound to the given completion and resumes it at once with Unit. The body records
 * the event and returns Unit, never suspending.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycChallengeFilledContinuation extends SuspendBlock implements Function2 {
    private KycChallengeSession session;

    public KycChallengeFilledContinuation(KycChallengeSession session, ContinuationHandle completion) {
        super(2, completion);
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance per call means repeated invocations share only the session.
        return ((KycChallengeFilledContinuation)this.create((ScopeHandle)scope, (ContinuationHandle)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        // A failure result is rethrown unchecked before any tracking, so the event is only sent on
        // success.
        if (o instanceof ResultBox.Failure) {
            throw sneakyThrow(((ResultBox.Failure) o).exception);
        }
        AnalyticsTracker tracker = (AnalyticsTracker)this.session.tracker.getValue();
        // Unlike the error event, this one carries four properties and no error message. Source
        // and OnboardingPartner come from the session.
        tracker.trackEvent("GP KYC Challenge Filled", PairMaps.of(new Pair("Source", this.session.source), new Pair("OnboardingPartner", this.session.onboardingPartner), new Pair("PelteViaFlow", "PROGRESSIVE"), new Pair("ChallengeType", "face_match_aurora")));
        return Unit.INSTANCE;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        // The value argument is ignored, and the copy keeps the same session.
        return new KycChallengeFilledContinuation(this.session, completion);
    }

    // Rethrows the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, which lets a checked exception through
        // undeclared.
        throw (T) thrown;
    }
}

/*
 * Suspendable block that sends one "GP KYC Challenge Error" analytics event for a session and an
 * error message. invoke builds a new instance tied to the given completion and runs it at once
 * with Unit. The body tracks the event and returns Unit without suspending.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycChallengeErrorContinuation extends SuspendBlock implements Function2 {
    private KycChallengeSession session;
    private String errorMessage;

    public KycChallengeErrorContinuation(KycChallengeSession session, String errorMessage, ContinuationHandle completion) {
        super(2, completion);
        this.session = session;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call gets a fresh instance from create, so one block can be invoked many times
        // without sharing state between runs.
        return ((KycChallengeErrorContinuation)this.create((ScopeHandle)scope, (ContinuationHandle)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        // A failed result from the previous step is rethrown as-is, so no event is sent for a
        // failed resume.
        if (result instanceof ResultBox.Failure) {
            throw sneakyThrow(((ResultBox.Failure) result).exception);
        }
        // The tracker comes through the session's holder each time the block runs rather than
        // being kept in a field.
        AnalyticsTracker tracker = (AnalyticsTracker)this.session.tracker.getValue();
        // Source and OnboardingPartner come from the session and ErrorMessage from the
        // constructor. PelteViaFlow and ChallengeType are fixed strings.
        tracker.trackEvent("GP KYC Challenge Error", PairMaps.of(new Pair("Source", this.session.source), new Pair("OnboardingPartner", this.session.onboardingPartner), new Pair("PelteViaFlow", "PROGRESSIVE"), new Pair("ErrorMessage", this.errorMessage), new Pair("ChallengeType", "face_match_aurora")));
        return Unit.INSTANCE;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        // The incoming value is ignored; only the session, the message and the new completion are
        // carried over.
        return new KycChallengeErrorContinuation(this.session, this.errorMessage, completion);
    }

    // Rethrows the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At a "throw sneakyThrow(...)" call, T is inferred as RuntimeException, so no checked
        // exception has to be declared. The throw keyword at the call still tells the compiler the
        // path ends there.
        throw (T) thrown;
    }
}

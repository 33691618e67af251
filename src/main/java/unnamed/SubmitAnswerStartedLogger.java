/*
 * A suspending lambda that logs the submit-answer started event for a challenge session. The event
 * carries the session's source, its onboarding partner and a fixed flow value. Both invoke and
 * create make a new instance bound to the same session and the given continuation, and invoke then
 * runs the body immediately.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitAnswerStartedLogger extends SuspendingLambda implements Function2 {
    private ChallengeSession submission;

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return new SubmitAnswerStartedLogger(submission, (CoroutineContinuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        if (!(result instanceof Outcome.Failure)) {
            // The logger is obtained from the session's eventLogger holder on each run; it is not
            // stored in this object.
            EventLogger logger = (EventLogger) submission.eventLogger.getValue();
            String source = submission.source;
            ChallengeSession session = submission;
            logger.logEvent("GP KYC Challenge Submit Answer API Started", PairMaps.mapOf(new Pair("Source", source), new Pair("OnboardingPartner", session.onboardingPartner), new Pair("PelteViaFlow", "PROGRESSIVE")));
            return Unit.INSTANCE;
        }
        // A Failure result is rethrown as its exception, so the event is not logged.
        throw sneakyThrow(((Outcome.Failure) result).exception);
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        return new SubmitAnswerStartedLogger(submission, continuation);
    }

    public SubmitAnswerStartedLogger(ChallengeSession session, CoroutineContinuation continuation) {
        super(2, continuation);
        submission = session;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

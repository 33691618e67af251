/*
 * A suspending lambda that logs the submit-answer success event for a challenge session, tagged
 * with the session's source, onboarding partner and a fixed flow value. Both invoke and create
 * build a new instance tied to the same session and the supplied continuation, and invoke then
 * runs the body at once.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitAnswerSuccessLogger extends SuspendingLambda implements Function2 {
    private ChallengeSession submission;

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return new SubmitAnswerSuccessLogger(submission, (CoroutineContinuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        if (!(result instanceof Outcome.Failure)) {
            // The logger comes from the session's eventLogger holder each time this body runs.
            EventLogger logger = (EventLogger) submission.eventLogger.getValue();
            String source = submission.source;
            ChallengeSession session = submission;
            logger.logEvent("GP KYC Challenge Submit Answer API Success", PairMaps.mapOf(new Pair("Source", source), new Pair("OnboardingPartner", session.onboardingPartner), new Pair("PelteViaFlow", "PROGRESSIVE")));
            return Unit.INSTANCE;
        }
        // When resumed with a Failure, the stored exception is thrown in place of logging.
        throw sneakyThrow(((Outcome.Failure) result).exception);
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        return new SubmitAnswerSuccessLogger(submission, continuation);
    }

    public SubmitAnswerSuccessLogger(ChallengeSession session, CoroutineContinuation continuation) {
        super(2, continuation);
        submission = session;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Coroutine lambda that logs the analytics event "GP KYC Challenge Successful" for a KYC challenge
 * state. invoke builds a fresh copy bound to the given continuation and runs it at once. The
 * request argument is not read. invokeSuspend either throws the exception from an incoming Failure
 * or logs one event and returns Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChallengeSuccessLogger extends SuspendLambdaBase implements Function2 {
    private KycChallengeState challengeState;

    @Override
    public final Object invoke(Object request, Object continuation) {
        return new ChallengeSuccessLogger(this.challengeState, (CoroutineContinuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public ChallengeSuccessLogger(KycChallengeState state, CoroutineContinuation continuation) {
        super(2, continuation);
        this.challengeState = state;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new ChallengeSuccessLogger(this.challengeState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // A Failure passed in is thrown as its wrapped exception before anything is logged.
        if (obj instanceof OutcomeResult.Failure) {
            throw rethrow(((OutcomeResult.Failure) obj).exception);
        }
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.challengeState.analyticsLogger.getValue();
        String source = this.challengeState.source;
        String onboardingPartner = this.challengeState.onboardingPartner;
        // Source and onboarding partner come from the state; the flow and challenge type are fixed
        // strings in every event.
        Pair[] pairArr = {new Pair("Source", source), new Pair("OnboardingPartner", onboardingPartner), new Pair("PelteViaFlow", "PROGRESSIVE"), new Pair("ChallengeType", "face_match_aurora")};
        analyticsLogger.logEvent("GP KYC Challenge Successful", PairMaps.mapOf(pairArr));
        return Unit.INSTANCE;
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause. Returning
        // RuntimeException lets callers write "throw rethrow(...)" so the compiler treats the
        // branch as ending.
        throw (T) throwable;
    }
}

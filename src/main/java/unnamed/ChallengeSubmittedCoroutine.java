/*
 * Coroutine body that reports the "GP KYC Challenge Submitted" analytics event with the partner
 * source, onboarding partner, a fixed "PROGRESSIVE" flow value and the challenge type
 * "face_match_aurora". invoke uses create to build a fresh copy bound to the completion, reusing
 * the params, and runs it straight away with Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChallengeSubmittedCoroutine extends SuspendBlock implements Function2 {
    private ChallengeAnalyticsParams params;

    public ChallengeSubmittedCoroutine(ChallengeAnalyticsParams params, ContinuationRef continuation) {
        super(2, continuation);
        this.params = params;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChallengeSubmittedCoroutine) create(obj, (ContinuationRef) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef completion) {
        return new ChallengeSubmittedCoroutine(this.params, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // If resumed with a Failure, its exception is rethrown and no event is sent; otherwise
            // tracking runs without suspending and the body returns Unit.
            if (obj instanceof ResultValue.Failure) {
                throw ((ResultValue.Failure) obj).exception;
            }
            AnalyticsTracker analytics = (AnalyticsTracker) this.params.analytics.getValue();
            String partnerSource = this.params.source;
            // Properties are passed in Source, OnboardingPartner, PelteViaFlow, ChallengeType
            // order.
            analytics.track("GP KYC Challenge Submitted", MapHelpers.mapOf(new Pair("Source", partnerSource), new Pair("OnboardingPartner", this.params.onboardingPartner), new Pair("PelteViaFlow", "PROGRESSIVE"), new Pair("ChallengeType", "face_match_aurora")));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

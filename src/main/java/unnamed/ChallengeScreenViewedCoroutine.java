/*
 * Coroutine body that reports the "GP KYC Challenge Screen Viewed" analytics event with the
 * partner source and onboarding partner from its params, plus a fixed "PROGRESSIVE" flow value.
 * invoke uses create to build a fresh copy bound to the given completion, keeping the same params,
 * and runs it at once with Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChallengeScreenViewedCoroutine extends SuspendBlock implements Function2 {
    private ChallengeAnalyticsParams params;

    public ChallengeScreenViewedCoroutine(ChallengeAnalyticsParams params, ContinuationRef continuation) {
        super(2, continuation);
        this.params = params;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChallengeScreenViewedCoroutine) create(obj, (ContinuationRef) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef completion) {
        return new ChallengeScreenViewedCoroutine(this.params, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A resumed Failure rethrows its exception before anything is tracked; otherwise the
            // body finishes without suspending and returns Unit.
            if (obj instanceof ResultValue.Failure) {
                throw ((ResultValue.Failure) obj).exception;
            }
            // The tracker is fetched through params.analytics each time the body runs, not when
            // the coroutine is built.
            AnalyticsTracker analytics = (AnalyticsTracker) this.params.analytics.getValue();
            String partnerSource = this.params.source;
            analytics.track("GP KYC Challenge Screen Viewed", MapHelpers.mapOf(new Pair("Source", partnerSource), new Pair("OnboardingPartner", this.params.onboardingPartner), new Pair("PelteViaFlow", "PROGRESSIVE")));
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

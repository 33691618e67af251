/*
 * Coroutine body that reports a selfie capture analytics event through CaptureEvents.track. It
 * uses the tracker, source and onboarding partner from its params, plus the flag and image path
 * given at construction. invoke uses create to build a fresh copy bound to the completion, keeping
 * all three values, and runs it at once with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelfieUploadCoroutine extends SuspendBlock implements Function2 {
    private ChallengeAnalyticsParams params;
    /**
     * Chooses the reported step name: true gives "AdditionalSelfie", false gives "Selfie".
     */
    private boolean additional;
    private String imagePath;

    public SelfieUploadCoroutine(ChallengeAnalyticsParams params, boolean additional, String imagePath, ContinuationRef continuation) {
        super(2, continuation);
        this.params = params;
        this.additional = additional;
        this.imagePath = imagePath;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelfieUploadCoroutine) create(obj, (ContinuationRef) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef completion) {
        return new SelfieUploadCoroutine(this.params, this.additional, this.imagePath, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A resumed Failure rethrows its exception without tracking; otherwise nothing
            // suspends and Unit is returned.
            if (obj instanceof ResultValue.Failure) {
                throw ((ResultValue.Failure) obj).exception;
            }
            AnalyticsTracker analytics = (AnalyticsTracker) this.params.analytics.getValue();
            String partnerSource = this.params.source;
            String imagePath = this.imagePath;
            // A null image path is sent as "", matching the fixed empty argument before it.
            CaptureEvents.track(analytics, partnerSource, this.params.onboardingPartner, this.additional ? "AdditionalSelfie" : "Selfie", "Face Match Aurora", "", imagePath == null ? "" : imagePath);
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

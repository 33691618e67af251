/*
 * Suspendable two-argument block that records a "KYC Verification" event through the host's event
 * tracker, using the partner and onboarding partner from the host's intent model. invoke and
 * create each build a fresh instance bound to the same host and the given continuation, and invoke
 * runs it at once with Unit. The body never suspends and returns Unit.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.IdentityVerificationIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycVerificationCoroutine extends SuspendingBlock implements Function2 {
    /**
     * Host whose event logger and intent model are read each time the block runs.
     */
    private VerificationHost source;

    public KycVerificationCoroutine(VerificationHost source, CoroutineContinuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the continuation from the arguments is carried into the new instance.
        CameraSelector scope = (CameraSelector) p1;
        CoroutineContinuation continuation = (CoroutineContinuation) p2;
        KycVerificationCoroutine coroutine = new KycVerificationCoroutine(this.source, continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        // A Failure result means the resumed step failed, so its exception is rethrown unchecked
        // before any tracking happens.
        if (result instanceof JpegCaptureDownsizingQuirk.Failure) {
            throw sneakyThrow(((JpegCaptureDownsizingQuirk.Failure)result).exception);
        } else {
            // The value from eventLogger's getValue is cast to EventTracker; any other type throws
            // ClassCastException.
            EventTracker tracker = (EventTracker) this.source.eventLogger.getValue();
            String eventName = "KYC Verification";
            IdentityVerificationIntentModel model = this.source.intentModel;
            if (model == null) {
                model = null;
            }

            String partner = model.getPartner();
            model = this.source.intentModel;
            if (model == null) {
                model = null;
            }

            EventTracking.trackEvent(tracker, partner, model.getOnboardingPartner(), eventName);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        KycVerificationCoroutine coroutine = new KycVerificationCoroutine(this.source, continuation);
        return coroutine;
    }

    // Rethrows a throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Two-argument suspend block that records a basic KYC tracking event without a user id. invoke and
 * create each build a new instance bound to the given continuation and keep the captured flow and
 * config. invokeSuspend takes the tracking session and intent model from the flow, then sends the
 * partner, onboarding partner, config-derived session id and fixed title to EventTracker.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.IdentityVerificationIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycTrackingCoroutine extends SuspendBlock implements Function2 {
    private KycFlow flow;
    private KycConfig config;

    public KycTrackingCoroutine(KycFlow flow, KycConfig config, Resumable continuation) {
        super(2, continuation);
        this.flow = flow;
        this.config = config;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to CameraSelector, so passing any other type throws
        // ClassCastException before the event is sent.
        CameraSelector selector = (CameraSelector) p1;
        Resumable cont = (Resumable) p2;
        // Builds the instance directly rather than through create, with the same result.
        KycTrackingCoroutine task = new KycTrackingCoroutine(flow, config, cont);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        // A Failure result rethrows its stored exception, and no event is sent.
        if (obj instanceof Outcome.Failure) throw rethrow(((Outcome.Failure) obj).exception);
        
        TrackingSession s = (TrackingSession) flow.trackingSessionState.getValue();
        IdentityVerificationIntentModel intent = flow.intentModel;
        String partner = (intent == null ? null : intent).getPartner();
        IdentityVerificationIntentModel intent2 = flow.intentModel;
        // Same call shape as the user-id variant, with the empty string as the last argument.
        EventTracker.trackKycBasic(s, partner, (intent2 != null ? intent2 : null).getOnboardingPartner(),
            KycFlow.toSessionId(config), "KYC Verification", "");
        return Unit.INSTANCE;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new KycTrackingCoroutine(flow, config, continuation);
    }

    // Throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

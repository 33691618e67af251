/*
 * Two-argument suspend block that records a KYC tracking event carrying the user id. create and
 * invoke copy the captured flow, config and userId into a new instance bound to the given
 * continuation. invokeSuspend reads the flow's tracking session and intent model and sends the
 * partner, onboarding partner, config-derived session id, fixed title and user id to EventTracker.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.IdentityVerificationIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycSubmitCoroutine extends SuspendBlock implements Function2 {
    private KycFlow flow;
    private KycConfig config;
    private String userId;

    public KycSubmitCoroutine(KycFlow flow, KycConfig config, String userId, Resumable continuation) {
        super(2, continuation);
        this.flow = flow;
        this.config = config;
        this.userId = userId;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        // Each run gets its own instance, so the captured fields are shared but the continuation
        // is not.
        return new KycSubmitCoroutine(flow, config, userId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument passes to create, which does not read it. Only the continuation
        // matters.
        return ((KycSubmitCoroutine) (Object) create(p1, (Resumable) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        // A Failure result rethrows its exception before anything is tracked.
        if (obj instanceof Outcome.Failure) throw rethrow(((Outcome.Failure) obj).exception);
        
        TrackingSession s = (TrackingSession) flow.trackingSessionState.getValue();
        IdentityVerificationIntentModel intent = flow.intentModel;
        String partner = (intent == null ? null : intent).getPartner();
        IdentityVerificationIntentModel intent2 = flow.intentModel;
        // The empty string fills the slot between the title and the user id.
        EventTracker.trackKyc(s, partner, (intent2 != null ? intent2 : null).getOnboardingPartner(),
            KycFlow.toSessionId(config), "KYC Verification", "", userId);
        return Unit.INSTANCE;
    }

    // Throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Suspendable two-argument block that records a partner tracking event from an identity scan
 * state. invoke has create build a fresh copy bound to the given continuation, then runs its body
 * with Unit. The body reads the tracker, plus the partner and onboarding partner from the state's
 * intent model. It also takes a tracking label chosen from the enabled flag and the state's
 * tracking context. A Failure result handed to the body is rethrown instead of being tracked.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.IdentityScanIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IdentitySyncCoroutine extends SuspendBlock implements Function2 {
    private IdentityScanState config;
    private boolean enabled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeHandle scope = (ScopeHandle) obj;
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        return ((IdentitySyncCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Throwable th;
        // Only a non-failure input reaches the tracking call. Otherwise the stored exception
        // propagates unchecked through sneakyThrow.
        if (!(obj instanceof ResultBox.Failure)) {
            // Reading the lazy holder may create the tracker on the first run.
            EventTracker value = (EventTracker) this.config.trackerLazy.getValue();
            IdentityScanIntentModel identityScanIntentModel = this.config.intentModel;
            String partner = identityScanIntentModel.getPartner();
            IdentityScanIntentModel identityScanIntentModel2 = this.config.intentModel;
            // The label depends on the enabled flag captured at construction. Every copy made by
            // create therefore keeps the same choice.
            IdentityEvents.trackPartnerEvent(value, partner, identityScanIntentModel2.getOnboardingPartner(), this.config.trackingLabel(this.enabled), this.config.trackingContext(), "");
            return Unit.INSTANCE;
        }
        th = ((ResultBox.Failure) obj).exception;
        throw sneakyThrow(th);
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // The scope argument is ignored. Both captured fields are copied, so the new instance
        // tracks the same state and flag.
        return new IdentitySyncCoroutine(this.config, this.enabled, continuation);
    }

    public IdentitySyncCoroutine(IdentityScanState state, boolean z, ContinuationHandle continuation) {
        super(2, continuation);
        this.config = state;
        this.enabled = z;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

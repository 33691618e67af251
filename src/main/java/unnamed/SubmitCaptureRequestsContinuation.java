/*
 * Coroutine body that records a KYC session event. invoke builds a fresh instance through create
 * with the given completion and runs invokeSuspend at once. The body never suspends and returns
 * Unit.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.IdentityScanIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitCaptureRequestsContinuation extends SuspendBlock implements Function2 {
    private final boolean $isNextSessionAvailable;
    private final String $sessionClaimId;
    private final KycViewModel viewModel;

    public SubmitCaptureRequestsContinuation(KycViewModel viewModel, boolean z, String str, Resumable completion) {
        // Arity 2 matches Function2: the scope and the completion.
        super(2, completion);
        this.viewModel = viewModel;
        this.$isNextSessionAvailable = z;
        this.$sessionClaimId = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitCaptureRequestsContinuation) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AnalyticsTracker tracker = (AnalyticsTracker) this.viewModel.tracker.getValue();
        IdentityScanIntentModel scanIntentModel = this.viewModel.scanIntentModel;
        String partner = scanIntentModel.getPartner();
        // Sends the scan model's partner and onboarding partner, the flow picked by the
        // next-session flag, the current step, an empty string, and the session claim id.
        KycEvents.trackSessionEvent(tracker, partner, this.viewModel.scanIntentModel.getOnboardingPartner(),
                this.viewModel.trackedFlow(this.$isNextSessionAvailable), this.viewModel.trackedStep(), "",
                this.$sessionClaimId);
        return Unit.INSTANCE;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        return new SubmitCaptureRequestsContinuation(this.viewModel, this.$isNextSessionAvailable, this.$sessionClaimId, completion);
    }
}

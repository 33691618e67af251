/*
 * Coroutine body that reports a "Kyc Home" screen view for the scan intent model's partner, with
 * empty strings for the two remaining arguments. invoke creates a fresh instance for the given
 * completion and runs its body right away, returning Unit without suspending.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.IdentityScanIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitStillCaptureRequestsContinuation extends SuspendBlock implements Function2 {
    private final KycViewModel viewModel;

    public SubmitStillCaptureRequestsContinuation(KycViewModel viewModel, Resumable completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitStillCaptureRequestsContinuation) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AnalyticsTracker tracker = (AnalyticsTracker) this.viewModel.tracker.getValue();
        IdentityScanIntentModel scanIntentModel = this.viewModel.scanIntentModel;
        tracker.trackScreen(scanIntentModel.getPartner(), "Kyc Home", "", "");
        return Unit.INSTANCE;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        return new SubmitStillCaptureRequestsContinuation(this.viewModel, completion);
    }
}

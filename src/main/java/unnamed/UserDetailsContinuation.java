/*
 * Coroutine body that reports the "Kyc User Details" screen for the view model's partner, choosing
 * between two tracker calls by a flag captured at construction. invoke creates a fresh instance
 * with the given completion and runs it at once; the body does not suspend and returns Unit.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserDetailsContinuation extends SuspendBlock implements Function2 {
    private final boolean $useV3;
    private final UserDetailsViewModel viewModel;

    public UserDetailsContinuation(boolean z, UserDetailsViewModel viewModel, Resumable completion) {
        super(2, completion);
        this.$useV3 = z;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UserDetailsContinuation) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // When true, the default event properties are sent with the screen. Otherwise the
        // defaults-filling overload is called with null for both optional arguments.
        if (this.$useV3) {
            ((AnalyticsTracker) this.viewModel.tracker.getValue())
                    .trackScreenWithProperties(this.viewModel.partner, "Kyc User Details", (Map) EventProperties.DEFAULT);
        } else {
            // Mask 12 leaves the last two arguments at their defaults
            AnalyticsTracker.trackScreenWithDefaults((AnalyticsTracker) this.viewModel.tracker.getValue(),
                    this.viewModel.partner, "Kyc User Details", null, null, 12);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        return new UserDetailsContinuation(this.$useV3, this.viewModel, completion);
    }
}

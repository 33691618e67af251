/*
 * Body of a suspend lambda that records a "Kyc Home" screen view. It takes the analytics tracker
 * and intent model from its KycHomeScreen and passes the partner, the screen name and the default
 * attributes to trackScreen. invoke and create each build a fresh instance bound to the same
 * screen and the given resume target. invoke then runs that instance at once with Unit.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.IdentityVerificationIntentModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycHomeContinuation extends SuspendingBlock implements Function2 {
    private KycHomeScreen loader;

    public KycHomeContinuation(KycHomeScreen screen, ResumeTarget resumeTarget) {
        // Arity 2 matches Function2, whose arguments are the scope and the resume target.
        super(2, resumeTarget);
        this.loader = screen;
    }

    @Override
    public final Object invoke(Object scope, Object resumeTarget) {
        return new KycHomeContinuation(this.loader, (ResumeTarget) resumeTarget).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ResumeTarget create(Object obj, ResumeTarget resumeTarget) {
        return new KycHomeContinuation(this.loader, resumeTarget);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
            // A failure result passed on resumption is rethrown before any tracking happens.
            if (obj instanceof ResultBox.Failure) {
                throw ((ResultBox.Failure) obj).exception;
            }
            AnalyticsTracker value = (AnalyticsTracker) this.loader.analyticsTracker.getValue();
            IdentityVerificationIntentModel identityVerificationIntentModel = this.loader.intentModel;
            if (identityVerificationIntentModel == null) {
                identityVerificationIntentModel = null;
            }
            value.trackScreen(identityVerificationIntentModel.getPartner(), "Kyc Home", (Map) TrackingAttributes.DEFAULT);
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Suspending block that reports a screen view. Each run rethrows a failed resume result, then
 * reads the current SDK client from the view model. It calls trackScreen with the partner, the
 * fixed screen name "Kyc Home" and the shared AnalyticsParams instance as the parameter map.
 * invoke and create each return a fresh instance bound to the given continuation.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackKycHomeSuspendLambda
        extends SuspendingBlock
        implements Function2 {
    private IdentityScanViewModel viewModel;

    public TrackKycHomeSuspendLambda(IdentityScanViewModel identityScanViewModel,
                                     SuspendContinuation continuation) {
        super(2, continuation);
        this.viewModel = identityScanViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        SuspendContinuation continuation = (SuspendContinuation) arg;
        // The first argument is ignored, and the new instance runs immediately with Unit.
        return new TrackKycHomeSuspendLambda(this.viewModel,
                continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result carries the exception to rethrow.
        if (obj instanceof Outcome.Failure) {
            throw sneakyThrow(((Outcome.Failure) obj).exception);
        }
        ((SdkClient) this.viewModel.sdkClientLiveData.getValue())
                .trackScreen(this.viewModel.scanIntentModel.getPartner(),
                        "Kyc Home",
                        (Map) AnalyticsParams.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation arg) {
        return new TrackKycHomeSuspendLambda(this.viewModel, arg);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

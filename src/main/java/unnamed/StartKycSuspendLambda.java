/*
 * Suspending block that starts the KYC flow. invoke builds a fresh instance bound to the given
 * continuation and runs it at once with Unit. invokeSuspend first rethrows a failed resume result,
 * then reads the current SDK client from the view model's LiveData. It passes the client with the
 * partner, onboarding partner and tracking id to IdentitySdkLauncher.startKyc.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartKycSuspendLambda
        extends SuspendingBlock
        implements Function2 {
    private IdentityScanViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object arg) {
        SuspendContinuation continuation = (SuspendContinuation) arg;
        // The first argument is ignored. Only the captured view model carries over into the new
        // instance.
        return new StartKycSuspendLambda(this.viewModel,
                continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result carries the exception to rethrow.
        if (obj instanceof Outcome.Failure) {
            throw sneakyThrow(((Outcome.Failure) obj).exception);
        }
        // The client is read when the block runs, not when it is created, so it uses whatever
        // value the LiveData holds at that moment.
        SdkClient client = (SdkClient) this.viewModel.sdkClientLiveData.getValue();
        String partner = this.viewModel.scanIntentModel.getPartner();
        String trackingId = this.viewModel.getTrackingId();
        IdentitySdkLauncher.startKyc(client,
                partner,
                this.viewModel.scanIntentModel.getOnboardingPartner(),
                trackingId);
        return Unit.INSTANCE;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation arg) {
        // Like invoke, create ignores its first argument and binds the same view model to the
        // given continuation.
        return new StartKycSuspendLambda(this.viewModel, arg);
    }

    public StartKycSuspendLambda(IdentityScanViewModel identityScanViewModel,
                                 SuspendContinuation continuation) {
        super(2, continuation);
        this.viewModel = identityScanViewModel;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

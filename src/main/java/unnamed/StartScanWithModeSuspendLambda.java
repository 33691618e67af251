/*
 * Suspending block that starts an identity scan. It carries the view model and a retry flag. On
 * each run it rethrows a failed resume result, then reads the current SDK client. It forwards the
 * client, partner, onboarding partner, an entry mode derived from the flag and the tracking id to
 * IdentitySdkLauncher.startScan. invoke and create both build a new instance with the same view
 * model and flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartScanWithModeSuspendLambda
        extends SuspendingBlock
        implements Function2 {
    private IdentityScanViewModel viewModel;
    /**
     * Copied into every instance built by invoke or create, so a retry launch keeps its flag
     * through both paths.
     */
    private boolean isRetry;

    @Override
    public final Object invoke(Object obj, Object arg) {
        SuspendContinuation continuation = (SuspendContinuation) arg;
        // The first argument is ignored, and the new instance is run at once with Unit as its
        // resume value.
        return new StartScanWithModeSuspendLambda(this.viewModel,
                this.isRetry,
                continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result carries the exception to rethrow.
        if (obj instanceof Outcome.Failure) {
            throw sneakyThrow(((Outcome.Failure) obj).exception);
        }
        // The view model computes the entry mode from isRetry on every run. The client and
        // tracking id are also read at run time rather than when the block is created.
        IdentitySdkLauncher.startScan((SdkClient) this.viewModel.sdkClientLiveData.getValue(),
                this.viewModel.scanIntentModel.getPartner(),
                this.viewModel.scanIntentModel.getOnboardingPartner(),
                this.viewModel.getEntryMode(this.isRetry),
                this.viewModel.getTrackingId(),
                "");
        return Unit.INSTANCE;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation arg) {
        return new StartScanWithModeSuspendLambda(this.viewModel,
                this.isRetry,
                arg);
    }

    public StartScanWithModeSuspendLambda(IdentityScanViewModel identityScanViewModel,
                                          boolean bl,
                                          SuspendContinuation continuation) {
        super(2, continuation);
        this.viewModel = identityScanViewModel;
        this.isRetry = bl;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

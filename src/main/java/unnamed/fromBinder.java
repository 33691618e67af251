/*
 * Provider that builds a new DynamicRangeResolverApi33Impl on every get. It draws the context and
 * fingerprint from injected providers, and the service executor, layout state and call executor
 * from static Toolbar3 accessors.
 */
package unnamed;

import android.content.Context;

public final class fromBinder implements getCorrectedFpsRange {
    private getCorrectedFpsRange contextProvider;
    private isPixel4XLApi29 toolbarProvider;
    private getCorrectedFpsRange fingerprintProvider;

    public fromBinder(getCorrectedFpsRange contextProvider, isPixel4XLApi29 toolbarProvider, getCorrectedFpsRange fingerprintProvider) {
        super();
        this.contextProvider = contextProvider;
        this.toolbarProvider = toolbarProvider;
        this.fingerprintProvider = fingerprintProvider;
    }

    @Override
    public final Object get() {
        // Each get call pulls fresh values from all three providers.
        Context context = (Context) this.contextProvider.get();
        Toolbar3 toolbar = (Toolbar3) this.toolbarProvider.get();
        authenticateWithFingerprint fingerprint = (authenticateWithFingerprint) this.fingerprintProvider.get();
        getFingerprintManager serviceExecutor = Toolbar3.IEngagementSignalsCallbackStub();
        CustomTabsCallbackActivityLayoutState customTabActivityLayoutState = Toolbar3.asBinder();
        MeteringRepeatingSessionMeteringRepeatingConfig callExecutor = Toolbar3.valueOf();
        // A new instance is created per call; nothing is cached.
        return (getDefaultExposureState) (new DynamicRangeResolverApi33Impl(context, serviceExecutor, customTabActivityLayoutState, fingerprint, callExecutor));
    }
}

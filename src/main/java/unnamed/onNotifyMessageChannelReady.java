/*
 * Builds a getRecommended10BitDynamicRange value each time get() is called. It reads one object
 * from each of three injected providers and three more from static Toolbar3 methods, then passes
 * five of them to a new lambdasetExposureCompensationIndex0. The providers are queried again on
 * every call, so nothing is cached here.
 */
package unnamed;

public final class onNotifyMessageChannelReady implements getCorrectedFpsRange {
    private isPixel4XLApi29 apiProvider;
    private getCorrectedFpsRange valuesProvider;
    private getCorrectedFpsRange asBinderProvider;

    public onNotifyMessageChannelReady(isPixel4XLApi29 apiProvider, getCorrectedFpsRange valuesProvider, getCorrectedFpsRange asBinderProvider) {
        this.apiProvider = apiProvider;
        this.valuesProvider = valuesProvider;
        this.asBinderProvider = asBinderProvider;
    }

    @Override
    public final Object get() {
        // The casts fail with ClassCastException if a provider yields an object of another type.
        // The provider results are fetched in the fixed order api, values, asBinder.
        Toolbar3 toolbar = (Toolbar3) apiProvider.get();
        showPromptForAuthentication authentication = (showPromptForAuthentication) valuesProvider.get();
        authenticateWithFingerprint fingerprint = (authenticateWithFingerprint) asBinderProvider.get();

        getFingerprintManager manager = Toolbar3.IEngagementSignalsCallbackStub();
        CustomTabsCallbackActivityLayoutState state = Toolbar3.asBinder();
        MeteringRepeatingSessionMeteringRepeatingConfig config = Toolbar3.valueOf();

        // Constructor argument order matters: manager, state, authentication, fingerprint, config.
        return (getRecommended10BitDynamicRange) new lambdasetExposureCompensationIndex0(
                manager,
                state,
                authentication,
                fingerprint,
                config
        );
    }
}

/*
 * Provider whose get() first calls the injected provider, then wraps the result of the static
 * Toolbar3.IEngagementSignalsCallbackStub() in a new CustomTabsClient29, returned as
 * CustomTabsFeatures.
 */
package unnamed;

public final class defaultonSessionEnded implements getCorrectedFpsRange {

    private isPixel4XLApi29 provider;

    public defaultonSessionEnded(isPixel4XLApi29 _provider) {
        this.provider = _provider;
    }

    @Override
    public final Object get() {
        Toolbar3 toolbar3 = (Toolbar3) provider.get();
        return (CustomTabsFeatures) new CustomTabsClient29(Toolbar3.IEngagementSignalsCallbackStub());
    }
}

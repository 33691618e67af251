package unnamed;

public final class FutureUtils implements getCorrectedFpsRange {
    private isPixel4XLApi29 toolbarProvider;
    private isPixel4XLApi29 featuresProvider;

    public FutureUtils(isPixel4XLApi29 toolbarProvider, isPixel4XLApi29 featuresProvider) {
        this.toolbarProvider = toolbarProvider;
        this.featuresProvider = featuresProvider;
    }

    /**
     * Builds a new instance on each call, asking both providers each time.
     */
    @Override
    public final Object get() {
        return new NotificationApiHelperForM((Toolbar3) this.toolbarProvider.get(), (CustomTabsFeatures) this.featuresProvider.get());
    }
}

package unnamed;

/**
 * Each get call builds a new LayoutState from a fresh LayoutMetrics and one value from each
 * provider, cast to its expected type; a provider returning another type throws
 * ClassCastException.
 */
public final class LayoutStateSupplier implements InstanceFactory {
    private InstanceProvider toolbarSupplier;
    private InstanceProvider gestureSupplier;
    private InstanceProvider featuresSupplier;

    public LayoutStateSupplier(InstanceProvider toolbarSupplier,
                        InstanceProvider gestureSupplier,
                        InstanceProvider featuresSupplier) {
        this.toolbarSupplier = toolbarSupplier;
        this.gestureSupplier = gestureSupplier;
        this.featuresSupplier = featuresSupplier;
    }

    @Override
    public final Object get() {
        return new LayoutState(
                new LayoutMetrics(),
                (Toolbar3) toolbarSupplier.get(),
                (ToolbarSwipeGesture) gestureSupplier.get(),
                (CustomTabsFeatures) featuresSupplier.get());
    }
}

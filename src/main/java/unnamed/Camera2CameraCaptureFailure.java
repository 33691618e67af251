/*
 * Builds a new isUltraHdrOn on each get from a fresh getInitialActivityHeightPx plus values taken
 * from three providers. The providers are queried on every call, in the order toolbar, gesture,
 * features, and each value is cast to its expected type.
 */
package unnamed;

public final class Camera2CameraCaptureFailure implements getCorrectedFpsRange {
    private isPixel4XLApi29 toolbarProvider;
    private isPixel4XLApi29 gestureProvider;
    private isPixel4XLApi29 featuresProvider;

    public Camera2CameraCaptureFailure(isPixel4XLApi29 toolbarProvider, isPixel4XLApi29 gestureProvider, isPixel4XLApi29 featuresProvider) {
        this.toolbarProvider = toolbarProvider;
        this.gestureProvider = gestureProvider;
        this.featuresProvider = featuresProvider;
    }

    @Override
    public final Object get() {
        getInitialActivityHeightPx getactivityheightpx = new getInitialActivityHeightPx();
        Toolbar3 toolbar3 = (Toolbar3) this.toolbarProvider.get();
        // A provider returning the wrong type makes this cast throw ClassCastException.
        return new isUltraHdrOn(getactivityheightpx, toolbar3, (getSecondaryToolbarSwipeUpGesture) this.gestureProvider.get(), (CustomTabsFeatures) this.featuresProvider.get());
    }
}

/*
 * Supplier that on each get reads both of its suppliers and casts the results to
 * isExposureCompensationSupported and Toolbar3. It returns a new getPreviewSize built from them; a
 * wrong type fails with ClassCastException.
 */
package unnamed;

public final class ExperimentalMinimizationCallback implements getCorrectedFpsRange {
    private getCorrectedFpsRange exposureSupplier;
    private isPixel4XLApi29 toolbarSupplier;

    public ExperimentalMinimizationCallback(getCorrectedFpsRange exposureSupplier, isPixel4XLApi29 toolbarSupplier) {
        this.exposureSupplier = exposureSupplier;
        this.toolbarSupplier = toolbarSupplier;
    }

    @Override
    public final Object get() {
        return new getPreviewSize((isExposureCompensationSupported) this.exposureSupplier.get(), (Toolbar3) this.toolbarSupplier.get());
    }
}

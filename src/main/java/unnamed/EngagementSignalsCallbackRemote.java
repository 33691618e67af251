/*
 * Supplier that on each get calls the toolbar supplier and returns a new getSessionsInOrder built
 * from Toolbar3.asBinder().
 */
package unnamed;

public final class EngagementSignalsCallbackRemote implements getCorrectedFpsRange {
    private isPixel4XLApi29 toolbarSupplier;

    public EngagementSignalsCallbackRemote(isPixel4XLApi29 toolbarSupplier) {
        this.toolbarSupplier = toolbarSupplier;
    }

    @Override
    public final Object get() {
        Toolbar3 toolbar = (Toolbar3) this.toolbarSupplier.get();
        return (getCaptureSessions) new getSessionsInOrder(Toolbar3.asBinder());
    }
}

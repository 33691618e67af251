/*
 * Factory whose get call builds a new Function from a fresh LayoutMetrics and the Toolbar3 that
 * the provider yields.
 */
package unnamed;

public final class FastSafeIterableMap implements InstanceFactory {
    private InstanceProvider toolbarProvider;

    public FastSafeIterableMap(InstanceProvider toolbarProvider) {
        this.toolbarProvider = toolbarProvider;
    }

    @Override
    public final Object get() {
        return new Function(new LayoutMetrics(), (Toolbar3) this.toolbarProvider.get());
    }
}

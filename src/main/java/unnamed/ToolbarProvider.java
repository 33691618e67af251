/*
 * A factory that takes a ToolbarComponent from its supplier on each get call and wraps it in a new
 * ToolbarHolder.
 */
package unnamed;

public final class ToolbarProvider implements ObjectFactory {
    private ObjectSupplier supplier;

    public ToolbarProvider(ObjectSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        final ToolbarComponent toolbar = (ToolbarComponent) supplier.get();
        return new ToolbarHolder(toolbar);
    }

}

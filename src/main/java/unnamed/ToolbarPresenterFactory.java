/*
 * Each get builds a new ToolbarPresenter from a fresh Coordinator and the provider's view, cast to
 * ToolbarView.
 */
package unnamed;

public final class ToolbarPresenterFactory implements ValueSupplier {
    private Provider provider;

    public ToolbarPresenterFactory(Provider toolbarView) {
        this.provider = toolbarView;
    }

    @Override
    public final Object get() {
        return new ToolbarPresenter(new Coordinator(), (ToolbarView) this.provider.get());
    }
}

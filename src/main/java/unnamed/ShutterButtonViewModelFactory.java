/*
 * Builds a new ShutterButtonViewModel on every get call. It takes the ShutterButtonController from
 * the stored provider at that moment and passes it to the view model.
 */
package unnamed;

public final class ShutterButtonViewModelFactory implements DependencyFactory {
    private DependencyProvider shutterButtonProvider;

    @Override
    public final Object get() {
        ShutterButtonController shutterButton = (ShutterButtonController) this.shutterButtonProvider.get();
        return new ShutterButtonViewModel(shutterButton);
    }

    public ShutterButtonViewModelFactory(DependencyProvider shutterButtonProvider) {
        this.shutterButtonProvider = shutterButtonProvider;
    }
}

/*
 * Builds a new UploadPresenter on every get, with a fresh ScreenStateFactory and the controller
 * supplied by the wrapped provider.
 */
package unnamed;

public final class UploadPresenterProvider implements InstanceFactory {
    private ControllerProvider provider;

    public UploadPresenterProvider(final ControllerProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ScreenStateFactory stateFactory = new ScreenStateFactory();
        DocumentUploadController controller = (DocumentUploadController) this.provider.get();
        return new UploadPresenter(stateFactory, controller);
    }
}

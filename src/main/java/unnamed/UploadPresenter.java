/*
 * Presenter holding the upload controller and a screen state factory; its state is built lazily by
 * an UploadPresenterInitializer that receives this presenter.
 */
package unnamed;

public final class UploadPresenter extends PresenterBase {
    public final DocumentUploadController controller;
    public final ScreenStateFactory provider;
    public final LazyValue lazyState;

    public UploadPresenter(final ScreenStateFactory provider, final DocumentUploadController controller) {
        this.provider = provider;
        this.controller = controller;
        this.lazyState = (LazyValue) new SynchronizedLazyValue<>(new UploadPresenterInitializer(this), null, 2, null);
    }
}

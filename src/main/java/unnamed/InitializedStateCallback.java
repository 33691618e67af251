/*
 * Completion callback that reports failure through isSuccess and, when onError fires, disposes the
 * Disposable given at construction.
 */
package unnamed;

final class InitializedStateCallback extends CompletionCallback {

    @Override
    public final void onError(Throwable throwable) {
        final Disposable disposable = this.disposable;
        disposable.dispose();
    }

    @Override
    public final boolean isSuccess() {
        return false;
    }

    public InitializedStateCallback(Disposable Disposable) {
        super();
        disposable = Disposable;
    }

    private final Disposable disposable;
}

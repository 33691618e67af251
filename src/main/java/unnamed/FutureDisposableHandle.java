/*
 * Wraps a Future as a Disposable, so disposing cancels the task without interrupting it if it is
 * already running.
 */
package unnamed;

import java.util.concurrent.Future;

final class FutureDisposableHandle implements Disposable {
    private final Future<?> future;

    public FutureDisposableHandle(Future<?> future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}

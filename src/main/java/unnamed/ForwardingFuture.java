/*
 * Adapts any setDefaultShowAsAction future to the removeItem type by forwarding every call to the
 * wrapped instance: listener registration, cancel, isCancelled, isDone, both get forms and
 * toString. It keeps no state of its own, so completion, cancellation, results and failures are
 * exactly those of the wrapped future.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class ForwardingFuture<V> extends removeItem<V> {
    /**
     * Set once in the constructor and read by every override; the class never replaces it.
     */
    private final setDefaultShowAsAction<V> values;

    ForwardingFuture(setDefaultShowAsAction<V> future) {
        this.values = future;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.values.addListener(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.values.cancel(mayInterruptIfRunning);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.values.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.values.isDone();
    }

    @Override // java.util.concurrent.Future
    public final V get() throws InterruptedException, ExecutionException {
        return this.values.get();
    }

    @Override // java.util.concurrent.Future
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.values.get(timeout, unit);
    }

    @Override
    public final String toString() {
        return this.values.toString();
    }
}

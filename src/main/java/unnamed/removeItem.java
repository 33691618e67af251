/*
 * Abstract future type with chaining operations. The static ICustomTabsCallbackStub turns any
 * setDefaultShowAsAction into a removeItem, wrapping it in ForwardingFuture only when needed. The
 * instance methods hand this future, a function and an executor to getNonActionItems or
 * getOptionalIconsVisible and cast the result back to removeItem. The nested asBinder fixes every
 * Future method as final.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class removeItem<V> extends restorePresenterStates<V> {
    /**
     * Package-private, so only classes in this package, such as ForwardingFuture and asBinder, can
     * extend it.
     */
    removeItem() {
    }

    public static <V> removeItem<V> ICustomTabsCallbackStub(setDefaultShowAsAction<V> future) {
        // A future that already is a removeItem comes back as the same object, so repeated calls
        // never stack forwarding layers.
        return future instanceof removeItem ? (removeItem) future : new ForwardingFuture(future);
    }

    /**
     * Passes this future, the exception class, the fallback and the executor to
     * getNonActionItems.values.
     */
    public final <X extends Throwable> removeItem<V> ICustomTabsCallbackStub(Class<X> exceptionType, setShowTitle<? super X, ? extends V> fallback, Executor executor) {
        return (removeItem) getNonActionItems.values(this, exceptionType, fallback, executor);
    }

    /**
     * Takes a performIdentifierAction function and uses getOptionalIconsVisible.asInterface,
     * unlike values below, which takes a setShowTitle.
     */
    public final <T> removeItem<T> asInterface(performIdentifierAction<? super V, T> function, Executor executor) {
        return (removeItem) getOptionalIconsVisible.asInterface(this, function, executor);
    }

    public final <T> removeItem<T> values(setShowTitle<? super V, T> function, Executor executor) {
        return (removeItem) getOptionalIconsVisible.ICustomTabsCallbackStub(this, function, executor);
    }

    /**
     * Each Future method here only calls the removeItem implementation but is final, so subclasses
     * cannot change get, cancel or listener behavior.
     */
    abstract static class asBinder<V> extends removeItem<V> implements getRootMenu.IPostMessageServiceStub<V> {
        asBinder() {
        }

        @Override // java.util.concurrent.Future
        public final V get() throws InterruptedException, ExecutionException {
            return super.get();
        }

        @Override // java.util.concurrent.Future
        public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return super.get(timeout, unit);
        }

        @Override
        public final void addListener(Runnable runnable, Executor executor) {
            super.addListener(runnable, executor);
        }

        @Override // java.util.concurrent.Future
        public final boolean cancel(boolean mayInterruptIfRunning) {
            return super.cancel(mayInterruptIfRunning);
        }

        @Override // java.util.concurrent.Future
        public final boolean isCancelled() {
            return super.isCancelled();
        }

        @Override // java.util.concurrent.Future
        public final boolean isDone() {
            return super.isDone();
        }
    }
}

/*
 * Base for futures that forward to another observable future: the three accessors and addListener
 * all resolve through delegate(), so a subclass supplies only that one method, and Wrapped does so
 * with a fixed reference.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class DelegatingFuture<V> extends ForwardingFutureBase<V> implements ObservableFuture<V> {
    @Override
    protected Future delegateFuture() {
        return delegate();
    }

    @Override
    public Object delegateObject() {
        return delegate();
    }

    protected DelegatingFuture() {
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        delegate().addListener(runnable, executor);
    }

    /**
     * Called afresh by every forwarded call, so each call reaches whatever future this returns at
     * that moment.
     */
    protected abstract ObservableFuture<? extends V> delegate();

    // Forwards every call to the future given at construction.
    public abstract static class Wrapped<V> extends DelegatingFuture<V> {
        /**
         * Final and set once, so all forwarding targets one future.
         */
        private final ObservableFuture<V> delegate;

        protected Wrapped(ObservableFuture<V> delegate) {
            this.delegate = delegate;
        }

        @Override
        protected final ObservableFuture<V> delegate() {
            return this.delegate;
        }

        @Override
        public final Object delegateObject() {
            return this.delegate;
        }

        @Override
        protected final Future delegateFuture() {
            return this.delegate;
        }
    }
}

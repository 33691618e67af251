/*
 * Future whose result is supplied from outside through set, setException or setFuture. Instances
 * come only from create, because the constructor is private.
 */
package unnamed;

public final class SettableFuture<V> extends FutureSupport.BaseSettableFuture<V> {
    public static <V> SettableFuture<V> create() {
        return new SettableFuture<>();
    }

    /**
     * Each setter delegates to the base class, which decides the returned boolean.
     */
    @Override // unnamed.FutureSupport.BaseSettableFuture
    public final boolean set(V v) {
        return super.set(v);
    }

    @Override // unnamed.FutureSupport.BaseSettableFuture
    public final boolean setException(Throwable th) {
        return super.setException(th);
    }

    @Override // unnamed.FutureSupport.BaseSettableFuture
    public final boolean setFuture(ListeningFuture<? extends V> future) {
        return super.setFuture(future);
    }

    private SettableFuture() {
    }
}

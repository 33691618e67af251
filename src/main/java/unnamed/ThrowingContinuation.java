/*
 * Collector that fails on every emit by rethrowing, without wrapping, the throwable it was built
 * with, checked or not; the emitted value is ignored.
 */
package unnamed;

import kotlin.Unit;

public final class ThrowingContinuation implements ValueCollector<Object> {
    public final Throwable throwable;

    public ThrowingContinuation(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final Object emit(Object obj, CoroutineContinuation<? super Unit> continuation) {
        throw sneakyThrow(this.throwable);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

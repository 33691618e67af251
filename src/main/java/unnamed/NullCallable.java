/*
 * Singleton Callable whose call reads StaticConfig.value and always yields null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {
    public static final NullCallable INSTANCE = new NullCallable();

    private NullCallable() {
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = StaticConfig.value;
        return null;
    }
}

/*
 * Static factories that wrap an initializer in a Lazy, choosing the implementation from a
 * LazyMode.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public class LazyFactory {
    /**
     * Builds the same SynchronizedLazy as the SYNCHRONIZED mode of the two-argument overload.
     */
    public static final <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return (Lazy) new SynchronizedLazy(initializer, null, 2, null);
    }

    public static final <T> Lazy<T> lazy(LazyMode mode, Function0<? extends T> initializer) {
        Object obj;
        // A null mode throws NullPointerException at this switch before any branch runs.
        switch (mode) {
            case SYNCHRONIZED:
                obj = new SynchronizedLazy(initializer, null, 2, null);
                break;
            case PUBLICATION:
                obj = new PublicationLazy(initializer);
                break;
            case NONE:
                obj = new UnsafeLazy(initializer);
                break;
            default:
                // Reached only by an enum constant not handled by the three cases above.
                throw new NoWhenBranchMatchedException();
        }
        return (Lazy) obj;
    }
}

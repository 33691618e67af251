/*
 * Runs callables and functions only when java.sql.Time could be loaded, returning null otherwise;
 * the check is made once when the class is initialised.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SqlTimeSupport {
    // Whether java.sql.Time can be loaded on this runtime.
    private static boolean sqlTimeAvailable;

    public static <T> T callIfAvailable(Callable<T> callable) {
        if (!sqlTimeAvailable) {
            return null;
        }
        try {
            return callable.call();
        } catch (Exception e) {
            // Any Exception, checked or unchecked, is wrapped, so callers see a RuntimeException
            // whose cause is the original.
            throw new RuntimeException(e);
        }
    }

    public static <ARG, T> T applyIfAvailable(SingleArgFunction<ARG, T> function, ARG arg) {
        if (!sqlTimeAvailable) {
            return null;
        }
        return function.apply(arg);
    }

    public static <T, U, R> R combineIfAvailable(PairFunction<T, U, R> function, T first, U second) {
        if (!sqlTimeAvailable) {
            return null;
        }
        return function.apply(first, second);
    }

    static {
        boolean z;
        try {
            Class.forName("java.sql.Time");
            z = true;
        } catch (Throwable th) {
            // Catching Throwable means a missing class or a linkage error both leave the flag
            // false.
            z = false;
        }
        sqlTimeAvailable = z;
    }
}

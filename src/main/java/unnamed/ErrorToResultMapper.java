/*
 * Maps any Throwable to FallbackResult.create(), whatever the error was.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ErrorToResultMapper implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Throwable error = (Throwable) o;
        return FallbackResult.create();
    }
}

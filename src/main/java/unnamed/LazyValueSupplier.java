/*
 * Zero-argument Kotlin function that defers a lookup: each time it is invoked, it asks
 * ValueSource.resolve for the value matching the stored source and request.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
    private ValueSource source;
    private ValueRequest request;
    private Object argument;

    public LazyValueSupplier(ValueSource source, ValueRequest request, Object argument) {
        this.source = source;
        this.request = request;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every call resolves again.
        return ValueSource.resolve(source, request);
    }
}

/*
 * Factory that builds a new DurationValue on every get call, reached through one shared instance.
 */
package unnamed;

public final class ExitFadeDurationSupplier implements ValueFactory {
    public static ExitFadeDurationSupplier getInstance() {
        return Holder.INSTANCE;
    }

    @Override // unnamed.ValueFactory
    public final Object get() {
        return new DurationValue();
    }

    /**
     * The holder idiom creates INSTANCE lazily, on the first getInstance call, and the JVM makes
     * that creation thread-safe.
     */
    static final class Holder {
        static final ExitFadeDurationSupplier INSTANCE = new ExitFadeDurationSupplier();
    }
}

/*
 * Provider that passes through another provider's value after checking that it is a
 * ProvidedDependency and not null.
 */
package unnamed;

public final class NonNullProvider implements ValueProvider {
    private ValueProvider provider;

    public NonNullProvider(ValueProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ProvidedDependency dependency = (ProvidedDependency)this.provider.get();
        // A null value fails here with a NullPointerException carrying an explicit message,
        // instead of reaching consumers.
        if (dependency == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dependency;
    }
}

/*
 * Supplier-style getCorrectedFpsRange that, on each get, reads the provider's current value and
 * wraps it in a new onLevelChange; instances are made only through of.
 */
package unnamed;

public final class ValueSupplier implements getCorrectedFpsRange {
    private final AspectRatioLegacyApi21Quirk<onBoundsChange> provider;

    private ValueSupplier(AspectRatioLegacyApi21Quirk<onBoundsChange> provider) {
        this.provider = provider;
    }

    public static ValueSupplier of(AspectRatioLegacyApi21Quirk<onBoundsChange> provider) {
        return new ValueSupplier(provider);
    }

    @Override
    public final Object get() {
        return new onLevelChange(provider.get());
    }
}

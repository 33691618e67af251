/*
 * Produces a new HotspotBounds on each get() call, built from whatever HotspotSource the stored
 * provider returns at that moment; create() wraps the private constructor.
 */
package unnamed;

public final class HotspotBoundsSupplier implements ValueFactory {
    private final ValueProvider<HotspotSource> provider;

    private HotspotBoundsSupplier(ValueProvider<HotspotSource> provider) {
        this.provider = provider;
    }

    public static HotspotBoundsSupplier create(ValueProvider<HotspotSource> provider) {
        return new HotspotBoundsSupplier(provider);
    }

    @Override
    public final Object get() {
        HotspotSource provided = this.provider.get();
        return new HotspotBounds(provided);
    }
}

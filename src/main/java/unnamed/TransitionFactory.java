/*
 * Builds a new AnimatedStateListDrawableCompatTransition on every get from the current values of
 * three providers, queried in density, height, length order; instances come only from create.
 */
package unnamed;

public final class TransitionFactory implements ValueFactory {
    private final AspectRatioLegacyApi21Quirk<DensitySource> densityProvider;

    private final AspectRatioLegacyApi21Quirk<HeightSource> heightProvider;

    private final AspectRatioLegacyApi21Quirk<LengthSource> lengthProvider;

    /**
     * Keeps the providers themselves, not their values, so each get reads them afresh.
     */
    private TransitionFactory(AspectRatioLegacyApi21Quirk<DensitySource> densityProvider, AspectRatioLegacyApi21Quirk<HeightSource> heightProvider, AspectRatioLegacyApi21Quirk<LengthSource> lengthProvider) {
        this.densityProvider = densityProvider;
        this.heightProvider = heightProvider;
        this.lengthProvider = lengthProvider;
    }

    @Override
    public final Object get() {
        return new AnimatedStateListDrawableCompatTransition(this.densityProvider.get(),this.heightProvider.get(),this.lengthProvider.get());
    }

    public static TransitionFactory create(AspectRatioLegacyApi21Quirk<DensitySource> densityProvider, AspectRatioLegacyApi21Quirk<HeightSource> heightProvider, AspectRatioLegacyApi21Quirk<LengthSource> lengthProvider) {
        return new TransitionFactory(densityProvider,heightProvider,lengthProvider);
    }

}

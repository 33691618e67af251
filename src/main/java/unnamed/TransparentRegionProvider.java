/*
 * On each get, passes the values of four providers to FeedbackLoopModule.provideTransparentRegion
 * and returns the region. Construction goes through create, and the providers are stored rather
 * than their values, so each get queries them again.
 */
package unnamed;

import com.obvaria.narad.core.internal.di.module.FeedbackLoopModule;

public final class TransparentRegionProvider implements ValueFactory {
    private final AspectRatioLegacyApi21Quirk<DrawableWrapperCompat> firstProvider;

    private final AspectRatioLegacyApi21Quirk<ProgressSource> secondProvider;

    private final AspectRatioLegacyApi21Quirk<LengthSource> thirdProvider;

    private final AspectRatioLegacyApi21Quirk<RatingSource> fourthProvider;

    private TransparentRegionProvider(AspectRatioLegacyApi21Quirk<DrawableWrapperCompat> firstProvider, AspectRatioLegacyApi21Quirk<ProgressSource> secondProvider, AspectRatioLegacyApi21Quirk<LengthSource> thirdProvider, AspectRatioLegacyApi21Quirk<RatingSource> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so firstProvider is queried first and
        // fourthProvider last.
        TransparentRegion region = FeedbackLoopModule.provideTransparentRegion(this.firstProvider.get(),this.secondProvider.get(),this.thirdProvider.get(),this.fourthProvider.get());
        // A null region becomes a NullPointerException at this call rather than reaching the
        // caller.
        if (region == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return region;
    }

    /**
     * Static entry point; the constructor is private.
     */
    public static TransparentRegionProvider create(AspectRatioLegacyApi21Quirk<DrawableWrapperCompat> firstProvider, AspectRatioLegacyApi21Quirk<ProgressSource> secondProvider, AspectRatioLegacyApi21Quirk<LengthSource> thirdProvider, AspectRatioLegacyApi21Quirk<RatingSource> fourthProvider) {
        return new TransparentRegionProvider(firstProvider,secondProvider,thirdProvider,fourthProvider);
    }

}

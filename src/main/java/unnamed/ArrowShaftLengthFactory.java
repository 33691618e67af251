/*
 * Dependency-style factory: create stores four typed providers through the private constructor,
 * and get builds a new getArrowShaftLength from their current values. Nothing is read from the
 * providers at construction time, so they are queried only when get runs, and each get call yields
 * a separate instance.
 */
package unnamed;

public final class ArrowShaftLengthFactory implements getCorrectedFpsRange {
    private final AspectRatioLegacyApi21Quirk<getConstantMinimumHeight> heightProvider;
    private final AspectRatioLegacyApi21Quirk<setProgress> progressProvider;
    private final AspectRatioLegacyApi21Quirk<setBarLength> lengthProvider;
    private final AspectRatioLegacyApi21Quirk<getExitFadeDuration> durationProvider;

    private ArrowShaftLengthFactory(AspectRatioLegacyApi21Quirk<getConstantMinimumHeight> heightProvider,
            AspectRatioLegacyApi21Quirk<setProgress> progressProvider,
            AspectRatioLegacyApi21Quirk<setBarLength> lengthProvider,
            AspectRatioLegacyApi21Quirk<getExitFadeDuration> durationProvider) {
        this.heightProvider = heightProvider;
        this.progressProvider = progressProvider;
        this.lengthProvider = lengthProvider;
        this.durationProvider = durationProvider;
    }

    public static ArrowShaftLengthFactory create(AspectRatioLegacyApi21Quirk<getConstantMinimumHeight> heightProvider,
            AspectRatioLegacyApi21Quirk<setProgress> progressProvider,
            AspectRatioLegacyApi21Quirk<setBarLength> lengthProvider,
            AspectRatioLegacyApi21Quirk<getExitFadeDuration> durationProvider) {
        return new ArrowShaftLengthFactory(heightProvider, progressProvider, lengthProvider, durationProvider);
    }

    @Override 
    public final Object get() {
        // Each provider is called once per get, in argument order from height to duration; if one
        // throws, get ends without returning an instance.
        return new getArrowShaftLength(this.heightProvider.get(),
                this.progressProvider.get(),
                this.lengthProvider.get(),
                this.durationProvider.get());
    }
}

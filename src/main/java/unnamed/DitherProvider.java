/*
 * Factory that builds a new Dither each time get() is called. It holds eight InstanceProviders,
 * covering a Gson, a GapSize, a Direction, a Context, a ResourcesFlusher, a MinimumHeight,
 * SharedPreferences and an ArrowHeadLength. On each call it asks every provider for its current
 * value and passes the values to the Dither constructor. The constructor is private, so instances
 * are obtained through the static create method.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class DitherProvider implements InstanceFactory
{
    private final InstanceProvider<Gson> gsonProvider;
    private final InstanceProvider<GapSize> sizeProvider;
    private final InstanceProvider<Direction> directionProvider;
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<ResourcesFlusher> flusherProvider;
    private final InstanceProvider<MinimumHeight> heightProvider;
    private final InstanceProvider<SharedPreferences> preferencesProvider;
    private final InstanceProvider<ArrowHeadLength> lengthProvider;
    
    /**
     * Only stores the providers and does not call them, so no values are resolved until get()
     * runs.
     */
    private DitherProvider(final InstanceProvider<Gson> gsonProvider, final InstanceProvider<GapSize> sizeProvider, final InstanceProvider<Direction> directionProvider, final InstanceProvider<Context> contextProvider, final InstanceProvider<ResourcesFlusher> flusherProvider, final InstanceProvider<MinimumHeight> heightProvider, final InstanceProvider<SharedPreferences> preferencesProvider, final InstanceProvider<ArrowHeadLength> lengthProvider) {
        this.gsonProvider = gsonProvider;
        this.sizeProvider = sizeProvider;
        this.directionProvider = directionProvider;
        this.contextProvider = contextProvider;
        this.flusherProvider = flusherProvider;
        this.heightProvider = heightProvider;
        this.preferencesProvider = preferencesProvider;
        this.lengthProvider = lengthProvider;
    }
    
    /**
     * Static entry point because the constructor is private. Each argument is stored in the field
     * of the same type and order.
     */
    public static DitherProvider create(final InstanceProvider<Gson> gsonProvider, final InstanceProvider<GapSize> sizeProvider, final InstanceProvider<Direction> directionProvider, final InstanceProvider<Context> contextProvider, final InstanceProvider<ResourcesFlusher> flusherProvider, final InstanceProvider<MinimumHeight> heightProvider, final InstanceProvider<SharedPreferences> preferencesProvider, final InstanceProvider<ArrowHeadLength> lengthProvider) {
        return new DitherProvider(gsonProvider, sizeProvider, directionProvider, contextProvider, flusherProvider, heightProvider, preferencesProvider, lengthProvider);
    }
    
    @Override
    public final Object get() {
        // Every provider is queried on each call, so whether two Dither instances share a
        // dependency depends on that provider. The argument order here must match the Dither
        // constructor's parameter order.
        return new Dither(this.gsonProvider.get(), this.sizeProvider.get(), this.directionProvider.get(), this.contextProvider.get(), this.flusherProvider.get(), this.heightProvider.get(), this.preferencesProvider.get(), this.lengthProvider.get());
    }
}

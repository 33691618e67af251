/*
 * Each get() call takes a Gson instance from the provider, passes it to CourierModule.asBinder and
 * returns the resulting doHide object. A null result is never returned; it becomes a
 * NullPointerException whose message states that the provider method is non-nullable.
 */
package unnamed;

import com.obvaria.narad.core.internal.di.module.CourierModule;
import com.google.gson.Gson;

public final class parseItem implements getCorrectedFpsRange {
    private final AspectRatioLegacyApi21Quirk<Gson> provider;

    private parseItem(AspectRatioLegacyApi21Quirk<Gson> aspectRatioLegacyApi21Quirk) {
        this.provider = aspectRatioLegacyApi21Quirk;
    }

    public static parseItem create(AspectRatioLegacyApi21Quirk<Gson> aspectRatioLegacyApi21Quirk) {
        return new parseItem(aspectRatioLegacyApi21Quirk);
    }

    @Override
    public final Object get() {
        Gson gson = this.provider.get();
        CourierModule courierModule = CourierModule.INSTANCE;
        doHide result = CourierModule.asBinder(gson);
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (doHide) result;
    }
}

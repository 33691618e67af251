/*
 * Provider that gets a string from CourierModule by passing it the value of another provider, and
 * rejects a null result. Instances come only from create(), and each get() asks the wrapped
 * provider again.
 */
package unnamed;

import com.obvaria.narad.core.internal.di.module.CourierModule;

public final class CourierStringFactory implements getCorrectedFpsRange {
    private final AspectRatioLegacyApi21Quirk<Attributes> provider;

    private CourierStringFactory(AspectRatioLegacyApi21Quirk<Attributes> provider) {
        this.provider = provider;
    }

    public static CourierStringFactory create(AspectRatioLegacyApi21Quirk<Attributes> provider) {
        return new CourierStringFactory(provider);
    }

    @Override
    public final Object get() {
        CourierModule courierModule = CourierModule.INSTANCE;
        String value = CourierModule.provideString(this.provider.get());
        if (value != null) {
            return (String) value;
        }
        // A null from provideString is reported as a NullPointerException instead of being
        // returned to the caller.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}

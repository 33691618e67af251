/*
 * Builds the courier settings object by fetching a CourierRouter from the wrapped provider and
 * passing it to CourierModule.provideSettings on each get call.
 */
package unnamed;

import com.obvaria.narad.core.internal.di.module.CourierModule;

public final class CourierSettingsProvider implements InstanceFactory {

    private final AspectRatioLegacyApi21Quirk<CourierRouter> provider;

    private CourierSettingsProvider(AspectRatioLegacyApi21Quirk<CourierRouter> provider) {
        this.provider = provider;
    }

    public static CourierSettingsProvider create(AspectRatioLegacyApi21Quirk<CourierRouter> provider) {
        return new CourierSettingsProvider(provider);
    }

    @Override
    public final Object get() {
        // The router is fetched when get runs, not when the factory is created.
        CourierRouter routerV3 = this.provider.get();
        CourierModule module = CourierModule.INSTANCE;
        return CourierModule.provideSettings(routerV3);
    }
}

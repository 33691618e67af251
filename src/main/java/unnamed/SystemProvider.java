/*
 * Supplies a CourierClient that CourierModule builds from a CourierConfig fetched from the wrapped
 * provider on each get(). It throws NullPointerException instead of returning null, and instances
 * come only from create.
 */
package unnamed;

import com.obvaria.narad.core.internal.di.module.CourierModule;

public final class SystemProvider implements DependencyFactory {
    private final DependencyProvider<CourierConfig> courierConfigProvider;

    private SystemProvider(DependencyProvider<CourierConfig> provider) {
        this.courierConfigProvider = provider;
    }

    @Override
    public final Object get() {
        CourierClient client = CourierModule.provideCourierClient(this.courierConfigProvider.get());
        if (client == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return client;
    }

    public static SystemProvider create(DependencyProvider<CourierConfig> provider) {
        return new SystemProvider(provider);
    }
}

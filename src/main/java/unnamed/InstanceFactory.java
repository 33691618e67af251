/*
 * Builds a PushNotificationsSource from a config and a client, each pulled from its own provider
 * on every get() call, and fails fast rather than return null. Instances are made only through
 * create.
 */
package unnamed;

import com.obvaria.narad.core.internal.di.module.PushNotificationsSourceModule;

public final class InstanceFactory implements DependencyFactory {
    private final DependencyProvider<SourceClient> clientProvider;
    private final DependencyProvider<SourceConfig> configProvider;

    /**
     * The first argument is the config provider and the second is the client provider; create
     * passes them in the same order.
     */
    private InstanceFactory(DependencyProvider<SourceConfig> provider, DependencyProvider<SourceClient> provider2) {
        configProvider = provider;
        clientProvider = provider2;
    }

    @Override
    public final Object get() {
        PushNotificationsSource source = PushNotificationsSourceModule.providePushNotificationsSource(configProvider.get(), clientProvider.get());
        if (source == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return source;
    }

    public static InstanceFactory create(DependencyProvider<SourceConfig> provider, DependencyProvider<SourceClient> provider2) {
        return new InstanceFactory(provider, provider2);
    }
}

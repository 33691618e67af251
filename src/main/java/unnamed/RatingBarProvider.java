/*
 * Injection factory that builds a PushNotificationContract by passing the provider's
 * ContractSource to the module's provideContract method. Instances come only from create, and
 * nothing is cached, so each get call asks the provider and the module again.
 */
package unnamed;

import com.obvaria.narad.core.internal.di.module.PushNotificationContractsModule;

public final class RatingBarProvider implements ProvidingFactory {
    private final PushNotificationContractsModule module;
    private final ValueProvider<ContractSource> provider;

    private RatingBarProvider(final PushNotificationContractsModule module, final ValueProvider<ContractSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static RatingBarProvider create(final PushNotificationContractsModule pushNotificationContractsModule,
        ValueProvider<ContractSource> provider) {
        return new RatingBarProvider(pushNotificationContractsModule, provider);
    }

    @Override
    public final Object get() {
        PushNotificationContract contract = module.provideContract(provider.get());
        // Null results are rejected here, so callers of get never receive null.
        if (contract == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return contract;
    }
}

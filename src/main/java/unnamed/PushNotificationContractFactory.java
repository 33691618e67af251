/*
 * Dependency factory that, on each get, fetches PushNotificationDependencies from the provider and
 * asks the module for a contract; nothing is cached. Instances come only from create, because the
 * constructor is private.
 */
package unnamed;

import com.obvaria.narad.core.internal.di.module.PushNotificationContractsModule;

public final class PushNotificationContractFactory implements ObjectFactory {
    private final PushNotificationContractsModule module;
    private final ObjectProvider<PushNotificationDependencies> quirk;

    private PushNotificationContractFactory(PushNotificationContractsModule module, ObjectProvider<PushNotificationDependencies> quirk) {
        this.module = module;
        this.quirk = quirk;
    }

    @Override
    public final Object get() {
        PushNotificationContract contract = this.module.providePushNotificationContract(this.quirk.get());
        // A null contract from the module is turned into a NullPointerException instead of being
        // returned.
        if (contract != null) {
            return contract;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static PushNotificationContractFactory create(PushNotificationContractsModule module, ObjectProvider<PushNotificationDependencies> quirk) {
        return new PushNotificationContractFactory(module, quirk);
    }
}

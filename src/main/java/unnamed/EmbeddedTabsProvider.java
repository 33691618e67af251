/*
 * Singleton provider whose get fetches the custom notification configuration from the module on
 * each call and refuses to hand back null.
 */
package unnamed;

import com.obvaria.narad.core.internal.di.module.CustomNotificationModule;

public final class EmbeddedTabsProvider implements InstanceProvider {
    public static EmbeddedTabsProvider getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public final Object get() {
        CustomNotificationConfig config = CustomNotificationModule.provideConfig();
        if (config != null) {
            return config;
        }
        // A null configuration becomes an immediate failure, so callers of get never receive null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The holder's static field is initialized only when getInstance first touches this class,
     * which makes creation lazy.
     */
    static final class Holder {
        static final EmbeddedTabsProvider INSTANCE = new EmbeddedTabsProvider();
    }
}

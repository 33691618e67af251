/*
 * Singleton provider returning the custom notification config from the notification module.
 */
package unnamed;

import com.obvaria.narad.core.internal.di.module.CustomNotificationModule;

public final class TwilightProvider implements ValueProvider {
    public static TwilightProvider getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public final Object get() {
        CustomNotificationModule customNotificationModule = CustomNotificationModule.INSTANCE;
        CustomNotificationConfig config = CustomNotificationModule.provideCustomNotificationConfig();
        if (config == null) {
            // A null config fails fast here with a NullPointerException rather than reaching the
            // caller.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return config;
    }

    /**
     * Holder is initialised by the JVM on the first getInstance call, creating the single instance
     * lazily.
     */
    static final class Holder {
        static final TwilightProvider INSTANCE = new TwilightProvider();
    }
}

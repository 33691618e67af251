/*
 * A singleton provider that returns the PushNotificationsComponent taken from
 * PushNotificationsModule and refuses null. Holder creates the single instance the first time
 * getInstance loads it.
 */
package unnamed;

import com.obvaria.narad.core.internal.di.module.PushNotificationsModule;

public final class TransitionKeyProvider implements InstanceProvider {
    public static TransitionKeyProvider getInstance() {
        return Holder.instance;
    }

    @Override
    public final Object get() {
        PushNotificationsModule module = PushNotificationsModule.INSTANCE;
        PushNotificationsComponent component = PushNotificationsModule.values();
        // A null component throws NullPointerException instead of being returned.
        if (component != null) {
            return component;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    static final class Holder {
        static final TransitionKeyProvider instance = new TransitionKeyProvider();
    }
}

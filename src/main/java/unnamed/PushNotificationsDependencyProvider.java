/*
 * Singleton provider whose get asks PushNotificationsModule for the push notifications dependency
 * on every call and throws NullPointerException rather than ever returning null.
 */
package unnamed;

import com.obvaria.narad.core.internal.di.module.PushNotificationsModule;

public final class PushNotificationsDependencyProvider implements ObjectProvider {
    public static PushNotificationsDependencyProvider getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public final Object get() {
        PushNotificationsModule pushNotificationsModule = PushNotificationsModule.INSTANCE;
        PushNotificationsDependency dependency = PushNotificationsModule.providePushNotificationsDependency();
        if (dependency == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dependency;
    }

    /**
     * Holder defers creating the instance until getInstance first runs, with JVM class
     * initialization guaranteeing it happens once.
     */
    static final class Holder {
        static final PushNotificationsDependencyProvider INSTANCE = new PushNotificationsDependencyProvider();
    }
}

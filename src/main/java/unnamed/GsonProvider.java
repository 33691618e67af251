/*
 * Injection provider that returns the Gson instance from PushNotificationsModule and is exposed as
 * a single shared instance.
 */
package unnamed;

import com.obvaria.narad.core.internal.di.module.PushNotificationsModule;
import com.google.gson.Gson;

public final class GsonProvider implements DependencyProvider {
    @Override
    public final Object get() {
        PushNotificationsModule unused = PushNotificationsModule.INSTANCE;
        Object gson = PushNotificationsModule.provideGson();
        // A null from provideGson is raised as a NullPointerException with a message instead of
        // being returned.
        if (gson != null) {
            return (Gson) gson;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class initialization
     * makes that creation thread-safe.
     */
    static final class Holder {
        static final GsonProvider INSTANCE = new GsonProvider();
    }

    public static GsonProvider getInstance() {
        return Holder.INSTANCE;
    }
}

/*
 * Stateless provider of OptionalHint. create always returns one shared instance, held in a nested
 * holder class so it is built on first use, and get() rejects a null hint.
 */
package unnamed;

import com.obvaria.narad.core.internal.di.module.PushNotificationsModule;

public final class OptionalHintProvider implements DependencyFactory {
    static final class Holder {
        static final OptionalHintProvider INSTANCE = new OptionalHintProvider();
    }

    public static OptionalHintProvider create() {
        return Holder.INSTANCE;
    }

    @Override
    public final Object get() {
        OptionalHint hint = PushNotificationsModule.provideOptionalHint();
        if (hint == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return hint;
    }
}

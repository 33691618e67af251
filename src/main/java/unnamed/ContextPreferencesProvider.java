/*
 * Supplies the SharedPreferences that DataModule builds from a Context, which is read from the
 * wrapped provider on each get() call, and never hands back null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvaria.narad.core.internal.di.module.DataModule;

public final class ContextPreferencesProvider implements DependencyFactory {
    private final DependencyProvider<Context> contextProvider;

    private ContextPreferencesProvider(DependencyProvider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        SharedPreferences preferences = DataModule.provideSharedPreferences(this.contextProvider.get());
        // A null result from the module method becomes an immediate NullPointerException, so
        // callers of get() never receive null.
        if (preferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return preferences;
    }

    public static ContextPreferencesProvider create(DependencyProvider<Context> provider) {
        return new ContextPreferencesProvider(provider);
    }
}

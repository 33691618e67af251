/*
 * On each get, reads a Context from the injected provider and asks DataModule for preferences. A
 * null result becomes a NullPointerException instead of being returned.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvaria.narad.core.internal.di.module.DataModule;

/**
 * Supplies the SharedPreferences created by DataModule for the provided context.
 */
public final class SharedPreferencesProvider implements ProviderFactory {
    private final ValueProvider<Context> contextProvider;

    private SharedPreferencesProvider(ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * The constructor is private, so this static method is the only way to create an instance.
     */
    public static SharedPreferencesProvider create(ValueProvider<Context> contextProvider) {
        return new SharedPreferencesProvider(contextProvider);
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        DataModule module = DataModule.INSTANCE;
        // This runs again on every get, so whether callers share one instance depends on
        // DataModule.
        SharedPreferences sharedPreferences = DataModule.provideSharedPreferences(context);
        if (sharedPreferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return sharedPreferences;
    }
}

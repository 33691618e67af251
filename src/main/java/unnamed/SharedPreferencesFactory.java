/*
 * Dependency-injection factory that yields SharedPreferences. On each call, get pulls a Context
 * from the wrapped provider and passes it to DataModule.ICustomTabsCallbackStub. Instances come
 * only from the static create method, because the constructor is private.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvaria.narad.core.internal.di.module.DataModule;

public final class SharedPreferencesFactory implements ProviderFactory {
    private final DependencyProvider<Context> contextProvider;

    private SharedPreferencesFactory(DependencyProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SharedPreferencesFactory create(DependencyProvider<Context> contextProvider) {
        return new SharedPreferencesFactory(contextProvider);
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        DataModule dataModule = DataModule.INSTANCE;
        SharedPreferences preferences = DataModule.ICustomTabsCallbackStub(context);
        // A null result is rejected with NullPointerException, so get never returns null.
        if (preferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return preferences;
    }
}

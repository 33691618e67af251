/*
 * Function0 that returns the default SharedPreferences for the context held by its ContextHolder,
 * fetching them again on each invoke call.
 */
package unnamed;

import android.preference.PreferenceManager;

import kotlin.jvm.functions.Function0;

public final class SharedPreferencesProvider implements Function0 {
    private ContextHolder delegate;

    public SharedPreferencesProvider(ContextHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        return PreferenceManager.getDefaultSharedPreferences(this.delegate.context);
    }
}

/*
 * Provider that builds a new PreferenceStore on each get. The store is backed by a named
 * SharedPreferences file and a new Gson instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class PreferencesProvider implements ValueProvider {
    private ValueProvider contextProvider;

    public PreferencesProvider(ValueProvider contextP) {
        super();
        this.contextProvider = contextP;
    }

    @Override
    public final Object get() {
        // Mode 0 is Context.MODE_PRIVATE. The same file name is used on every call, so every store
        // shares one preferences file.
        SharedPreferences preferences = ((Context)this.contextProvider.get()).getSharedPreferences("gopayPref", 0);
        Gson gson = new Gson();
        // Each call creates a new Gson and a new wrapper, so stores are not shared between get
        // calls.
        return (PreferenceStore)(new GsonPreferenceStore(preferences, gson));
    }
}

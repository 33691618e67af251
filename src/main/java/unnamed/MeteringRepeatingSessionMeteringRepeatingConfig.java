/*
 * Stores a theme resource id in private shared preferences and caches it in memory, so asBinder
 * reads the preferences at most once until valueOf replaces the cached value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class MeteringRepeatingSessionMeteringRepeatingConfig {
    private Context context;

    public MeteringRepeatingSessionMeteringRepeatingConfig(Context context) {
        this.context = context;
    }

    private Integer cachedTheme = null;

    public final void valueOf(int theme) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PELTEVIA_THEMING_PREFS", Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("PELTEVIA_THEME", theme).apply();

        // apply() writes asynchronously, so the cache is set at once and a following asBinder
        // returns the new theme without waiting for the disk write.
        cachedTheme = theme;
    }

    public final int asBinder() {
        if (cachedTheme != null) return cachedTheme;

        SharedPreferences sharedPreferences = context.getSharedPreferences("PELTEVIA_THEMING_PREFS", Context.MODE_PRIVATE);
        // Falls back to the default theme resource
        int theme = sharedPreferences.getInt("PELTEVIA_THEME", 2131951861);
        cachedTheme = theme;

        return theme;
    }
}

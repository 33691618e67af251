package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHolder {
    public SharedPreferences preferences = null;

    public PreferencesHolder(Context context, String fileName) {
        if (context == null) {
            return;
        }
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}

/*
 * Reads a value from the "share_data" preferences file, using the class of the default value to
 * pick the typed getter.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesHelper {
    public static Object get(Context context, String str, Object obj) {
        // The default must be non-null, because a null default throws NullPointerException here; a
        // default of any type other than the five handled ones returns null.
        String simpleName = obj.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences("share_data", 0);
        if ("String".equals(simpleName)) {
            return sharedPreferences.getString(str, (String) obj);
        }
        if ("Integer".equals(simpleName)) {
            // For example, get(ctx, "k", 5) returns the stored int, or 5 if the key is absent; a
            // non-int stored value throws ClassCastException.
            return Integer.valueOf(sharedPreferences.getInt(str, ((Integer) obj).intValue()));
        }
        if ("Boolean".equals(simpleName)) {
            return Boolean.valueOf(sharedPreferences.getBoolean(str, ((Boolean) obj).booleanValue()));
        }
        if ("Float".equals(simpleName)) {
            return Float.valueOf(sharedPreferences.getFloat(str, ((Float) obj).floatValue()));
        }
        return "Long".equals(simpleName) ? Long.valueOf(sharedPreferences.getLong(str, ((Long) obj).longValue())) : null;
    }
}

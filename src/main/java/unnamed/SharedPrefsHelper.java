/*
 * Saves and reads single typed values in the "emas_h5_share_data" preferences file, opened with
 * mode 4 (Context.MODE_MULTI_PROCESS). saveValue chooses a typed put from the value's runtime
 * class and writes through EditorApplier, which calls apply reflectively and falls back to commit.
 * loadValue chooses the getter from the runtime class of the default it is given, so a value can
 * only be read back with a default of the same type it was stored as.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SharedPrefsHelper {
    public static void saveValue(Context context, String str, Object value) {
        // A null context makes the call a silent no-op.
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("emas_h5_share_data", 4).edit();
            if (value == null) {
                // Null is stored as an empty string, so a later String read returns "" rather than
                // the caller's default.
                value = "";
            }
            if (value instanceof String) {
                editor.putString(str, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(str, ((Integer) value).intValue());
            } else if (value instanceof Boolean) {
                editor.putBoolean(str, ((Boolean) value).booleanValue());
            } else if (value instanceof Float) {
                editor.putFloat(str, ((Float) value).floatValue());
            } else if (value instanceof Long) {
                editor.putLong(str, ((Long) value).longValue());
            } else {
                // Any other type is stored as its toString text, for example a Double 1.5 becomes
                // "1.5", and can be read back only with a String default.
                editor.putString(str, value.toString());
            }
            EditorApplier.apply(editor);
            editor.apply();
        }
    }

    public static Object loadValue(Context context, String str, Object obj) {
        if (context == null) {
            // A null context returns null, not the default.
            return null;
        }
        // An Activity is swapped for its application context before the preferences are opened.
        Context appContext = context instanceof Activity ? context.getApplicationContext() : context;
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("emas_h5_share_data", 4);
        if (obj instanceof String) {
            return sharedPreferences.getString(str, (String) obj);
        }
        if (obj instanceof Integer) {
            return Integer.valueOf(sharedPreferences.getInt(str, ((Integer) obj).intValue()));
        }
        if (obj instanceof Boolean) {
            return Boolean.valueOf(sharedPreferences.getBoolean(str, ((Boolean) obj).booleanValue()));
        }
        if (obj instanceof Float) {
            return Float.valueOf(sharedPreferences.getFloat(str, ((Float) obj).floatValue()));
        }
        if (obj instanceof Long) {
            return Long.valueOf(sharedPreferences.getLong(str, ((Long) obj).longValue()));
        }
        // A null default, or one of an unhandled type such as Double, yields null without reading
        // the preferences.
        return null;
    }

    public static final class EditorApplier {
        /**
         * Looked up once when the class is initialised; it is null if the lookup fails.
         */
        private static final Method applyMethod = findApplyMethod();

        EditorApplier() {
        }

        private static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return null;
            }
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                Method method = applyMethod;
                // On success it returns here, so commit below runs only when the method is missing
                // or the invocation throws one of the caught exceptions.
                if (method != null) {
                    method.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e2) {
                e2.printStackTrace();
            } catch (InvocationTargetException e3) {
                e3.printStackTrace();
            }
            // Fallback that writes synchronously.
            editor.commit();
        }
    }
}

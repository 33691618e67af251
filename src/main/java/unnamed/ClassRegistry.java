/*
 * Builds a fresh object for a string key by looking up its registered class and calling that
 * class's public no-argument constructor; any failure returns null.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class ClassRegistry {
    private Map<String, Class<?>> classes = new HashMap();

    public final <T> T create(String key) {
        Constructor con;
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        Class<?> clazz = this.classes.get(key);
        if (clazz == null) {
            return null;
        }
        try {
            con = clazz.getConstructor(new Class[0]);
        } catch (Exception e) {
            e.getMessage();
            con = null;
        }
        // If the constructor lookup failed, con is null and the call below throws inside this try,
        // so the result is still null.
        try {
            con.setAccessible(true);
            return (T) con.newInstance(new Object[0]);
        } catch (Exception e2) {
            e2.getMessage();
            return null;
        }
    }
}

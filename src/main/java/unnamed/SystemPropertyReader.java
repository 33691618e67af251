/*
 * Reads an Android system property by calling android.os.SystemProperties.get(String, String)
 * through reflection. It returns defaultValue when the class or method is unavailable or the call
 * throws.
 */
package unnamed;

import java.lang.reflect.Method;

public final class SystemPropertyReader {

    public static String getSystemProperty(String propName, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method getMethod = clz.getMethod("get", String.class, String.class);
            value = (String) getMethod.invoke(clz, propName, defaultValue);
        } catch (Exception e) {
        }
        return value;
    }
}

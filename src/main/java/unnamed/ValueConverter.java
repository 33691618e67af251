/*
 * Turns a string into a value of the requested class. Strings pass through unchanged, and int,
 * float and int-array types go to ParseUtils. Other primitives give null, and any other class is
 * handed to JSON.asInterface.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

public final class ValueConverter {
    private static final ValueConverter instance = new ValueConverter();

    public static ValueConverter getInstance() {
        return instance;
    }

    private ValueConverter() {
    }

    public static Object convert(Class clazz, String value) {
        if (clazz == String.class) {
            return value;
        }

        if (clazz == int.class || clazz == Integer.class) {
            return ParseUtils.parseInt(value, 0);
        }

        if (clazz == float.class || clazz == Float.class) {
            return ParseUtils.parseFloat(value);
        }

        if (clazz == int[].class || clazz == Integer[].class) {
            return ParseUtils.parseIntArray(value);
        }

        // Reached only by primitives other than int and float, such as boolean or long, and these
        // get null.
        if (clazz.isPrimitive()) {
            return null;
        }

        return JSON.asInterface(value, clazz);
    }
}

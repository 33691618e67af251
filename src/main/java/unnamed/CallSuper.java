/*
 * Parsing helpers that catch the parse failure and return a fallback instead: the given default
 * for integers, 0 for floats, Color.TRANSPARENT or the given default for colors.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

public final class CallSuper {
    public static int asInterface(String str, int def) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static float valueOf(String str) {
        try {
            return Float.parseFloat(str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int asInterface(String color) {
        int res = Color.TRANSPARENT;
        try {
            res = Color.parseColor(color);
        } catch (Throwable ignored) {
        }
        return res;
    }

    public static int asBinder(String str, int def) {
        try {
            return Color.parseColor(str);
        } catch (Throwable e) {
            return def;
        }
    }

    public static int[] asBinder(String array) {
        // Null or empty input gives four zeros.
        if (TextUtils.isEmpty(array)) return new int[]{0, 0, 0, 0};
        array = array.replaceAll("\\[", "");
        array = array.replaceAll("\\]", "");
        // Brackets and whitespace are stripped first, so "[1, 2, 3]" becomes "1,2,3" and then {1,
        // 2, 3}. Input "[]" becomes an empty string, which fails to parse and returns null.
        array = array.replaceAll("\\s", "");
        String[] strArray = array.split(",");
        int[] results = new int[strArray.length];
        for (int i = 0; i < strArray.length; i++) {
            try {
                results[i] = Integer.parseInt(strArray[i]);
            } catch (NumberFormatException e) {
                // One bad element makes the whole result null, not a partial array.
                return null;
            }
        }
        return results;
    }
}

/*
 * Turns colour values into ARGB ints: parse reads a colour string, and parseColor reads the
 * integer "color" field of a JSON object, each turning failure into a sentinel instead of an
 * exception.
 */
package unnamed;

import android.graphics.Color;

import org.json.JSONObject;

public final class ColorParser {
    /**
     * Parses a colour string such as "#FFFFFF"; an invalid one gives -1.
     */
    public static int parse(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception ignored) {
            return -1;
        }
    }

    public static Integer parseColor(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        Integer num = null;
        try {
            // A missing or non-integer "color" key makes getInt throw, which is swallowed and
            // leaves num null.
            num = Integer.valueOf(jSONObject.getInt("color"));
        } catch (Exception ignored) {
        }
        if (num == null) {
            return null;
        }
        try {
            // Splitting into channels and rebuilding with Color.argb gives back the same packed
            // value, e.g. 0xFF00FF00 returns unchanged.
            return Integer.valueOf(Color.argb(Color.alpha(num.intValue()), Color.red(num.intValue()), Color.green(num.intValue()), Color.blue(num.intValue())));
        } catch (Exception ignored) {
            return null;
        }
    }
}

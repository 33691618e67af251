/*
 * Maps five lowercase names to Android Gravity constants and falls back to Gravity.LEFT.
 */
package unnamed;

import android.view.Gravity;

import java.util.HashMap;
import java.util.Map;

public final class GravityParser {

    private static Map<String, Integer> gravities = new HashMap<>();

    static {
        gravities.put("left", Gravity.LEFT);
        gravities.put("right", Gravity.RIGHT);
        gravities.put("top", Gravity.TOP);
        gravities.put("bottom", Gravity.BOTTOM);
        gravities.put("center", Gravity.CENTER);
    }

    /**
     * Lookups are case-sensitive, so "Left", an unknown name or null all return LEFT.
     */
    public static int parse(String value) {
        if (gravities.containsKey(value)) {
            return gravities.get(value);
        }

        return Gravity.LEFT;
    }


}

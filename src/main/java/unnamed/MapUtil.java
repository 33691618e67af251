/*
 * Looks up a key in a map, then searches depth-first through nested maps.
 */
package unnamed;

import java.util.Map;

public final class MapUtil {
    public static final Object findValue(final Map<String, ? extends Object> map, final String key) {
        // A direct key wins even if it maps to null; otherwise nested maps are searched in
        // iteration order, and the first non-null match is returned.
        if (map.containsKey(key)) {
            return map.get(key);
        } else {
            for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Map) {
                    final Object findValue = MapUtil.findValue((Map<String, ? extends Object>) value, key);
                    if (findValue != null) {
                        return findValue;
                    }
                }
            }
        }
        return null;
    }
}

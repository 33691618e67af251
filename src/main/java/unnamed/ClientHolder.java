/*
 * Holds the reporting client and turns report data into the string map passed to it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ClientHolder {
    public setOrderedSelectionactivity_release client;

    /**
     * 将上报数据转换为字符串映射，数据为空时返回 null
     */
    public static Map<String, String> toStringMap(getDefaultDarkScrimannotations data) {
        // Null or empty data gives null, not an empty map; a long 42 becomes "42" and a null value
        // stays null.
        if (data == null || data.isEmpty()) {
            return null;
        }

        Map<String, String> map = new HashMap<>();
        Set<String> keys = data.keySet();
        Object value;
        for (String key : keys) {
            value = data.get(key);
            map.put(key, value == null ? null : value.toString());
        }
        return map;
    }
}

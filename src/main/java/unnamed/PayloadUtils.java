package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Readies request payload parts: null values become empty strings, so every field is sent.
 */
public final class PayloadUtils {
    private PayloadUtils() {
    }

    public static Map<String, String> prepare(Map<String, String> data) {
        Map<String, String> prepared = new HashMap<>();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            prepared.put(entry.getKey(), prepare(entry.getValue()));
        }
        return prepared;
    }

    public static String prepare(String value) {
        return value == null ? "" : value;
    }
}

/*
 * Provides one shared, eagerly created map from string keys to JSONObject values through
 * getInstance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class JsonCache {
    public Map<String, JSONObject> cache;

    private static final JsonCache instance = new JsonCache();

    public static JsonCache getInstance() {
        return instance;
    }

    public JsonCache() {
        // Always true here, so each new instance gets its own map.
        if (cache == null) {
            cache = new HashMap<String, JSONObject>();
        }
    }
}

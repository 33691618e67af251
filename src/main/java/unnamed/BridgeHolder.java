package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Holds the bridge that module events go out through. */
public class BridgeHolder {
    public StateChangeBridge bridge;

    public static Map<String, String> toStringMap(ParamsBundle params) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, Object> e : params.data.entrySet()) {
            map.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return map;
    }
}

/*
 * Stand-in for the Alipay+ dynamic-widget engine (com.alipay.plus.tiny, not served), under the
 * renamed names the marketing code uses. No engine runs here: no block templates, image loaders,
 * fonts or log sinks are registered, so dynamic blocks fall back and images/fonts use defaults.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** The engine's log sink holder; no sink is registered here. */
public final class ActivityResultContractsGetMultipleContents {
    public interface Sink {
        void values(String spmId, Map<String, String> params);
    }

    public Sink asBinder;

    public static Map<String, String> asBinder(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        if (json != null) {
            for (Map.Entry<String, Object> entry : json.entrySet()) {
                map.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        return map;
    }
}

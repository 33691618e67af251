/*
 * Supplies JSON configuration objects, loading each through JsonConfigLoader on first request and
 * keeping the result in the shared JsonCacheHolder map under the requested name, so later requests
 * reuse it. Enablement comes from the current SdkSettings options, and the loader's key comes from
 * the registered ContractService's contract.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;

public final class CachedJsonConfigSource implements JsonConfigSource {
    @Override
    public final boolean isEnabled() {
        return SdkSettings.current().options.enabled;
    }

    @Override
    public final String getConfigKey() {
        ContractService service = (ContractService) ServiceRegistry.shared.resolve().find(ContractService.class.getName());
        // Returns null when no ContractService is registered, and an empty string when the
        // contract or its key is missing.
        if (service == null) {
            return null;
        }
        ServiceContract contract = service.getContract();
        return (contract == null || TextUtils.isEmpty(contract.configKey)) ? "" : contract.configKey;
    }

    @Override
    public final JSONObject getConfig(Context context, String str) {
        JSONObject config;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        Map<String, JSONObject> map = JsonCacheHolder.getInstance().cache;
        if (map == null || map.size() == 0) {
            config = JsonConfigLoader.with(context).load(getConfigKey(), str);
            JsonCacheHolder.getInstance().cache.put(str, config);
        } else if (map.get(str) == null) {
            config = JsonConfigLoader.with(context).load(getConfigKey(), str);
            JsonCacheHolder.getInstance().cache.put(str, config);
        } else {
            config = map.get(str);
        }
        return config;
    }
}

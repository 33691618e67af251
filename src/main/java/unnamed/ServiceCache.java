/*
 * Reads every entry of a per-module preferences file, named promo_services_ plus the module name,
 * into a new string map.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** A module's services (template content by template code) kept across starts. */
public class ServiceCache {
    private final SharedPreferences prefs;

    public ServiceCache(Context context, String moduleName) {
        prefs = context.getSharedPreferences("promo_services_" + moduleName, Context.MODE_PRIVATE);
    }

    public Map<String, String> load() {
        Map<String, String> services = new HashMap<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            // String.valueOf turns numbers, booleans or sets stored in the file into their text
            // form.
            services.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return services;
    }
}

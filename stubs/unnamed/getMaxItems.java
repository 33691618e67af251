/*
 * Stand-in for the Alipay+ dynamic-widget engine (com.alipay.plus.tiny, not served), under the
 * renamed names the marketing code uses. No engine runs here: no block templates, image loaders,
 * fonts or log sinks are registered, so dynamic blocks fall back and images/fonts use defaults.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The engine registry: one instance per engine tag (null tag included). */
public final class getMaxItems {
    private static final Map<String, getMaxItems> ENGINES = new HashMap<>();

    /** Image adapters. */
    public final ActivityResultContractsGetContent values = new ActivityResultContractsGetContent();
    /** Registered fonts. */
    public final ActivityResultContractsCreateDocument valueOf = new ActivityResultContractsCreateDocument();
    /** Log sink. */
    public final ActivityResultContractsGetMultipleContents ICustomTabsCallbackStub = new ActivityResultContractsGetMultipleContents();

    public static synchronized getMaxItems asBinder(String tag) {
        getMaxItems engine = ENGINES.get(tag);
        if (engine == null) {
            engine = new getMaxItems();
            ENGINES.put(tag, engine);
        }
        return engine;
    }
}

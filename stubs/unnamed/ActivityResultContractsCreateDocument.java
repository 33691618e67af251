/*
 * Stand-in for the Alipay+ dynamic-widget engine (com.alipay.plus.tiny, not served), under the
 * renamed names the marketing code uses. No engine runs here: no block templates, image loaders,
 * fonts or log sinks are registered, so dynamic blocks fall back and images/fonts use defaults.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/** Fonts registered with the engine, by font weight. */
public final class ActivityResultContractsCreateDocument {
    public final Map<String, Typeface> asBinder = new HashMap<>();
}

/*
 * Stand-in for the Alipay+ dynamic-widget engine (com.alipay.plus.tiny, not served), under the
 * renamed names the marketing code uses. No engine runs here: no block templates, image loaders,
 * fonts or log sinks are registered, so dynamic blocks fall back and images/fonts use defaults.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Render trackers by engine instance name. */
public final class RenderTrackers {
    private static final Map<String, RenderTrackers> TRACKERS = new HashMap<>();

    public final RenderTracker blocks = new RenderTracker();

    public static synchronized RenderTrackers getTracker(String name) {
        RenderTrackers trackers = TRACKERS.get(name);
        if (trackers == null) {
            trackers = new RenderTrackers();
            TRACKERS.put(name, trackers);
        }
        return trackers;
    }
}

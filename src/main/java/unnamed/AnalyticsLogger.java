/*
 * Contract for sending one named event together with a property map and a label.
 */
package unnamed;

import java.util.Map;

public interface AnalyticsLogger {
    void logEvent(String eventName, Map<String, ? extends Object> properties, String label);
}

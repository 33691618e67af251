/*
 * Analytics contract for tracking screens, events and users, where each call takes a
 * string-to-string property map.
 */
package unnamed;

import java.util.Map;

public interface Tracker {

    void trackScreen(String screenName, Map<String, String>  properties);

    void trackEvent(String eventName, Map<String, String>  properties);

    void trackUser(String key, Map<String, String>  properties);

}

/*
 * Receives lifecycle and outcome events, each carrying the app as a string-keyed map; only start,
 * stop, result and cancel need implementing.
 */
package unnamed;

import java.util.Map;

public interface AppCallback {
    void onStart(Map<String, Object> app);
    void onStop(Map<String, Object> app);
    void onResult(Map<String, Object> app);
    void onCancel(Map<String, Object> app);

    default void onCreate(Map<String, Object> app) {}
    default void onResume(Map<String, Object> app) {}
    default void onPause(Map<String, Object> app) {}
    default void onDestroy(Map<String, Object> app) {}
}

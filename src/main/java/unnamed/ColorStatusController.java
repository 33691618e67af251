/*
 * Declares the operations a status controller exposes: starting and stopping, enabling, resetting
 * and cache clearing, updates from a keyed map of entries, event handling, and completion or error
 * callbacks.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public interface ColorStatusController {
    boolean isValid();

    void refresh();

    void start();

    void update(Map<String, ? extends StatusEntry> map);

    void setEnabled(boolean enabled);

    void setKeys(Set<String> keys);

    void reset();

    void clearCache();

    void stop();

    void onComplete();

    void onError(Exception exception, boolean isTimeout);

    void handle(StatusEvent event);

    boolean isReady();
}
